package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;

/**
 * Needs no request. It calls getShoppingCar without reading getRequestBean().
 */
public class ShoppingCarUseCase extends BaseLoader<ShoppingCar> {
    @Override
    public Observable<ShoppingCar> createObservable() {
        return ApiManager.getInstance().getShoppingCar();
    }
}
