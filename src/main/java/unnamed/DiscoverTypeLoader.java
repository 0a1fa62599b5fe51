/*
 * Builds the discover-type API call; it takes no request, so no request bean is read.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverType;

public class DiscoverTypeLoader extends BaseLoader<DiscoverType> {
    @Override
    public Observable<DiscoverType> createObservable() {
        return ApiManager.getInstance().getDiscoverTypes();
    }
}
