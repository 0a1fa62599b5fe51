/*
 * Builds this loader's request as ApiManager.getOrderDetail, called with the loader's bean cast to
 * MineOrderDetailRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;

public class MineOrderDetailTask extends BaseLoader<MineOrderDetail> {
    @Override
    public Observable<MineOrderDetail> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineOrderDetailRequest request = (MineOrderDetailRequest) getRequestBean();
        return ApiManager.getInstance().getOrderDetail(request);
    }
}
