/*
 * Builds the latest-activity API call without a request bean; its result becomes section type 5.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeLatestAct;

public class HomeLatestActLoader extends BaseLoader<HomeLatestAct> {
    @Override
    public Observable<HomeLatestAct> createObservable() {
        return ApiManager.getInstance().getLatestAct();
    }

}
