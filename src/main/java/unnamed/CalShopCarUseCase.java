package unnamed;

import com.mobile.mall.moduleImpl.mall.useCase.CalShopCar;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCarRequest;

public class CalShopCarUseCase extends BaseLoader<CalShopCar> {
    @Override
    public ApiCall createCall() {
        // getRequest() must hold a CalShopCarRequest, or this cast throws ClassCastException.
        CalShopCarRequest request = (CalShopCarRequest) getRequest();
        return ApiManager.getInstance().calShopCar(request);
    }
}
