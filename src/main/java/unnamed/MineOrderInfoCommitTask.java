/*
 * Builds this loader's request as ApiManager.commitOrderInfo, called with the loader's bean cast
 * to MineOrderInfoCommitRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommitRequest;

public class MineOrderInfoCommitTask extends BaseLoader<MineOrderInfoCommit>{
    @Override
    public Observable<MineOrderInfoCommit> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineOrderInfoCommitRequest request = (MineOrderInfoCommitRequest) getRequestBean();
        return ApiManager.getInstance().commitOrderInfo(request);
    }
}
