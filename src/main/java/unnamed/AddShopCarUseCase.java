package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mall.useCase.AddShopCarRequest;

public class AddShopCarUseCase extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // getRequestBean() must hold an AddShopCarRequest, or this cast throws ClassCastException.
        AddShopCarRequest request = (AddShopCarRequest) getRequestBean();
        return ApiManager.getInstance().addShopCar(request);
    }
}
