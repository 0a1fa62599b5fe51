package unnamed;

import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;

/**
 * Loader for the home latest activities section. It takes no request object.
 */
public class HomeLatestActLoader extends BaseLoader<HomeLatestAct> {
    @Override
    public ApiCall<HomeLatestAct> createObservable() {
        return ApiManager.getInstance().getLatestAct();
    }

}
