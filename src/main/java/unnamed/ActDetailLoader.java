/*
 * Builds the activity-detail API call for BaseLoader from the request it holds; getRequestBean
 * must return an ActDetailReqeust, or the cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetail;
import com.mobile.mall.moduleImpl.latestact.useCase.ActDetailReqeust;

public class ActDetailLoader extends BaseLoader<ActDetail> {
    @Override
    public Observable<ActDetail> createObservable() {
        ActDetailReqeust request = (ActDetailReqeust) getRequestBean();
        return ApiManager.getInstance().getActDetail(request);
    }
}
