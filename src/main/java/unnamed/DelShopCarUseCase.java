package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.useCase.DelShopCarRequest;

public class DelShopCarUseCase extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // getRequestBean() must hold a DelShopCarRequest, or this cast throws ClassCastException.
        DelShopCarRequest request = (DelShopCarRequest) getRequestBean();
        return ApiManager.getInstance().delShopCar(request);
    }
}
