/*
 * Builds this loader's request from ApiManager.getLoanRate, which takes no request bean.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoanRate;

public class MineLoanRateTask extends BaseLoader<MineLoanRate> {
    @Override
    public Observable<MineLoanRate> createObservable() {
        return ApiManager.getInstance().getLoanRate();
    }
}
