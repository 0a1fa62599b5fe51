package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCar;
import com.mobile.mall.moduleImpl.mall.useCase.CalShopCarRequest;

public class CalShopCarUseCase extends BaseLoader<CalShopCar> {
    @Override
    public Observable createObservable() {
        // getRequestBean() must hold a CalShopCarRequest, or this cast throws ClassCastException.
        CalShopCarRequest request = (CalShopCarRequest) getRequestBean();
        return ApiManager.getInstance().calShopCar(request);
    }
}
