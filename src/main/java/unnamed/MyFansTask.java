/*
 * Builds this loader's request as ApiManager.getFans, called with the loader's bean cast to
 * MyFansRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;
import com.mobile.mall.moduleImpl.mine.usecase.MyFansRequest;

public class MyFansTask extends BaseLoader<MyFans> {
    @Override
    public Observable<MyFans> createObservable() {
        // The cast throws if the loader holds another bean type.
        MyFansRequest request = (MyFansRequest) getRequestBean();
        return ApiManager.getInstance().getFans(request);
    }
}
