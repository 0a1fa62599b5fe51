package unnamed;

import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;

/**
 * Loader for the home StartVip section. It takes no request object.
 */
public class HomeStartVipLoader extends BaseLoader<HomeStartVip> {

    @Override
    public ApiCall<HomeStartVip> createObservable() {
        return ApiManager.getInstance().getStartVip();
    }
}
