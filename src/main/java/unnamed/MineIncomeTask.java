/*
 * Builds this loader's request as ApiManager.getIncome, called with the loader's bean cast to
 * MineIncomeRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncome;
import com.mobile.mall.moduleImpl.mine.usecase.MineIncomeRequest;

public class MineIncomeTask extends BaseLoader<MineIncome> {
    @Override
    public Observable<MineIncome> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineIncomeRequest request = (MineIncomeRequest) getRequestBean();
        return ApiManager.getInstance().getIncome(request);
    }
}
