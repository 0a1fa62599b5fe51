/*
 * Builds this loader's request as ApiManager.cancelOrder, called with the bean cast to
 * MineOrderDetailCancelOrderIdRequest, and yields a CommonResponse.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailCancelOrderIdRequest;

public class MineOrderDetailCancelTask extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineOrderDetailCancelOrderIdRequest request = (MineOrderDetailCancelOrderIdRequest) getRequestBean();
        return ApiManager.getInstance().cancelOrder(request);
    }
}
