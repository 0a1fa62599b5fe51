/*
 * Builds this loader's request as ApiManager.getFansLevel, called with the loader's bean cast to
 * MyFansLevelRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevel;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansLevelRequest;

public class MyFansLevelTask extends BaseLoader<MyFansLevel> {
    @Override
    public Observable<MyFansLevel> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MyFansLevelRequest request = (MyFansLevelRequest) getRequestBean();
        return ApiManager.getInstance().getFansLevel(request);
    }
}
