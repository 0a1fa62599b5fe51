package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.ShoppingCar;

/**
 * Needs no request. It calls getShoppingCar without reading getRequest().
 */
public class ShoppingCarUseCase extends BaseLoader<ShoppingCar> {
    @Override
    public Observable<ShoppingCar> createCall() {
        return ApiManager.getInstance().getShoppingCar();
    }
}
