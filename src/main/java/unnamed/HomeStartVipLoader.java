/*
 * Builds the start-VIP API call without a request bean; its result becomes section type 4.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeStartVip;

public class HomeStartVipLoader extends BaseLoader<HomeStartVip> {

    @Override
    public Observable<HomeStartVip> createObservable() {
        return ApiManager.getInstance().getStartVip();
    }
}
