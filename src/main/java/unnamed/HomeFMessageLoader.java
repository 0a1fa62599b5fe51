/*
 * Builds the home message API call without a request bean; its result becomes section type 3.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeFMessage;

public class HomeFMessageLoader extends BaseLoader<HomeFMessage> {
    @Override
    public Observable<HomeFMessage> createObservable() {
        return ApiManager.getInstance().getFMessage();
    }

}
