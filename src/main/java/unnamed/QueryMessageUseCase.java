/*
 * Builds the paged message list call by passing the loader's QueryMessageRequest to ApiManager's
 * getMessages and returning its Observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessage;
import com.mobile.mall.moduleImpl.message.useCase.QueryMessageRequest;

public class QueryMessageUseCase extends BaseLoader<QueryMessage> {
    @Override
    public Observable<QueryMessage> createObservable() {
        // getRequestBean() must hold a QueryMessageRequest, or this cast throws ClassCastException.
        QueryMessageRequest request = (QueryMessageRequest) getRequestBean();
        return ApiManager.getInstance().getMessages(request);
    }
}
