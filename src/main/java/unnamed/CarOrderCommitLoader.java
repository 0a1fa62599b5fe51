/*
 * Builds the car order commit call: a MineCarOrderInfoCommitRequest request bean goes to
 * commitCarOrderInfo, and the answer arrives typed as MineOrderInfoCommit.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;

public class CarOrderCommitLoader extends BaseLoader<MineOrderInfoCommit>{
    @Override
    public Observable<MineOrderInfoCommit> createObservable() {
        MineCarOrderInfoCommitRequest request = (MineCarOrderInfoCommitRequest) getRequestBean();
        return ApiManager.getInstance().commitCarOrderInfo(request);
    }
}
