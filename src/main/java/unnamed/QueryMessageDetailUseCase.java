/*
 * Builds the message detail call by passing the loader's QueryMessageDetailRequest to ApiManager's
 * getMessageDetail and returning its Observable for the caller to subscribe to.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetail;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageDetailRequest;

public class QueryMessageDetailUseCase extends BaseLoader<QueryMessageDetail> {
    @Override
    public Observable<QueryMessageDetail> createObservable() {
        // getRequestBean() must hold a QueryMessageDetailRequest, or this cast throws
        // ClassCastException.
        QueryMessageDetailRequest request = (QueryMessageDetailRequest) getRequestBean();
        return ApiManager.getInstance().getMessageDetail(request);
    }
}
