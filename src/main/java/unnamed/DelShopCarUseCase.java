package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.useCase.DelShopCarRequest;

public class DelShopCarUseCase extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createCall() {
        // getRequest() must hold a DelShopCarRequest, or this cast throws ClassCastException.
        DelShopCarRequest request = (DelShopCarRequest) getRequest();
        return ApiManager.getInstance().delShopCar(request);
    }
}
