/*
 * Builds this loader's request as ApiManager.getLogistic, called with the loader's bean cast to
 * MineOrderFragmentLogisticRequest, and yields MineOrderFragmentLogistic.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogistic;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderFragmentLogisticRequest;

public class MineOrderFragmentLogisticTask extends BaseLoader<MineOrderFragmentLogistic> {
    @Override
    public Observable<MineOrderFragmentLogistic> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineOrderFragmentLogisticRequest request = (MineOrderFragmentLogisticRequest) getRequestBean();
        return ApiManager.getInstance().getLogistic(request);
    }


}
