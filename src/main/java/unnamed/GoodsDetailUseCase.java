package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetailRequest;

public class GoodsDetailUseCase extends BaseLoader<GoodsDetail> {

    @Override
    public Observable<GoodsDetail> createCall() {
        // getRequest() must hold a GoodsDetailRequest, or this cast throws ClassCastException.
        GoodsDetailRequest request = (GoodsDetailRequest) getRequest();
        return ApiManager.getInstance().getGoodsDetail(request);
    }
}
