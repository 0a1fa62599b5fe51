package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLiveRequest;

public class MineSubmitLiveTask extends BaseLoader<MineSubmitLive>{
    @Override
    public ApiObservable<MineSubmitLive> createObservable() {
        MineSubmitLiveRequest request = (MineSubmitLiveRequest) getRequestBean();
        return ApiManager.getInstance().submitLive(request);
    }
}
