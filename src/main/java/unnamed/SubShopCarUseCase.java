package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.useCase.SubShopCarRequest;

public class SubShopCarUseCase extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // getRequestBean() must hold a SubShopCarRequest, or this cast throws ClassCastException.
        SubShopCarRequest request = (SubShopCarRequest) getRequestBean();
        return ApiManager.getInstance().subShopCar(request);
    }
}
