/*
 * Builds the goods-detail call: the request bean set on the loader is passed to ApiManager's
 * getGoodsDetail, and the caller subscribes to the returned Observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetailRequest;

public class GoodsDetailUseCase extends BaseLoader<GoodsDetail> {

    @Override
    public Observable<GoodsDetail> createObservable() {
        // getRequestBean() must hold a GoodsDetailRequest, or this cast throws ClassCastException.
        GoodsDetailRequest request = (GoodsDetailRequest) getRequestBean();
        return ApiManager.getInstance().getGoodsDetail(request);
    }
}
