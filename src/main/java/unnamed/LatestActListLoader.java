/*
 * Builds the paged latest-activity list call from the held request, which must be a
 * LatestActListRequest carrying PAGE and PAGE_SIZE.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActListRequest;

public class LatestActListLoader extends BaseLoader<LatestActList> {
    @Override
    public Observable<LatestActList> createObservable() {
        LatestActListRequest request = (LatestActListRequest) getRequestBean();
        return ApiManager.getInstance().getLatestActList(request);
    }
}
