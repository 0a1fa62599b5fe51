package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLiveRequest;

/**
 * Runs the live check. getRequestBean must hold a MineCheckLiveRequest or the cast throws.
 */
public class CheckLiveLoader extends BaseLoader<MineCheckLive> {
    @Override
    public Observable<MineCheckLive> createObservable() {
        MineCheckLiveRequest request = (MineCheckLiveRequest) getRequestBean();
        return ApiManager.getInstance().checkLive(request);
    }
}
