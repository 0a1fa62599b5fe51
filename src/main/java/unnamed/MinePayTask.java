/*
 * Builds this loader's request as ApiManager.pay, called with the loader's bean cast to
 * MinePayRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MinePay;
import com.mobile.mall.moduleImpl.mine.usecase.MinePayRequest;

public class MinePayTask extends BaseLoader<MinePay> {
    @Override
    public Observable<MinePay> createObservable() {
        // The cast throws if the loader holds another bean type.
        MinePayRequest request = (MinePayRequest) getRequestBean();
        return ApiManager.getInstance().pay(request);
    }
}
