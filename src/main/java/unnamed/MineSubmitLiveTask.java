/*
 * Builds this loader's request as ApiManager.submitLive, called with the loader's bean cast to
 * MineSubmitLiveRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLiveRequest;

public class MineSubmitLiveTask extends BaseLoader<MineSubmitLive>{
    @Override
    public Observable<MineSubmitLive> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineSubmitLiveRequest request = (MineSubmitLiveRequest) getRequestBean();
        return ApiManager.getInstance().submitLive(request);
    }
}
