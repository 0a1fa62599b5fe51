/*
 * Builds either the collect or the cancel-collect call for one request bean, chosen by the flag
 * fixed at construction.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollect;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;

public class MallDoCollectUseCase extends BaseLoader<MallDoCollect> {

    private boolean favorite;

    public MallDoCollectUseCase(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public Observable<MallDoCollect> createObservable() {
        MallDoCollectRequest request = (MallDoCollectRequest) getRequestBean();
        ApiManager api = ApiManager.getInstance();
        Observable<MallDoCollect> apiCall = null;
        // true sends doCollect and false sends cancelCollect; both receive the same
        // MallDoCollectRequest.
        if (this.favorite) {
            apiCall = api.doCollect(request);
        } else {
            apiCall = api.cancelCollect(request);
        }
        return apiCall;
    }
}
