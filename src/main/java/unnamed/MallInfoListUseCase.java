/*
 * Builds the mall info list call by passing the loader's MallInfoRequest to ApiManager's
 * getMallInfoList; the caller subscribes to the returned Observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoRequest;

public class MallInfoListUseCase extends BaseLoader<MallInfoList> {
    @Override
    public Observable<MallInfoList> createObservable() {
        // getRequestBean() must hold a MallInfoRequest, or this cast throws ClassCastException.
        MallInfoRequest request = (MallInfoRequest) getRequestBean();
        return ApiManager.getInstance().getMallInfoList(request);
    }
}
