package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCarOrderInfoCommitRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoCommit;

/**
 * Commits car order info, taking MineCarOrderInfoCommitRequest in and returning
 * MineOrderInfoCommit.
 */
public class CarOrderCommitLoader extends BaseLoader<MineOrderInfoCommit>{
    @Override
    public Observable<MineOrderInfoCommit> createRequest() {
        MineCarOrderInfoCommitRequest request = (MineCarOrderInfoCommitRequest) getRequest();
        return ApiManager.getInstance().commitCarOrderInfo(request);
    }
}
