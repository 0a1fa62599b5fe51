/*
 * Builds the notice-message API call from the held request, which must be a
 * HomeNoticeMessageRequest or the cast throws ClassCastException; the presenter sends it empty.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessage;
import com.mobile.mall.moduleImpl.home.useCase.HomeNoticeMessageRequest;

public class HomeNoticeLoader extends BaseLoader<HomeNoticeMessage> {
    @Override
    public Observable<HomeNoticeMessage> createObservable() {
        HomeNoticeMessageRequest request = (HomeNoticeMessageRequest) getRequestBean();
        return ApiManager.getInstance().getNoticeMessage(request);
    }
}
