package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineUpdateVersion;

public class MineUpdateVersionTask extends BaseLoader<MineUpdateVersion> {
    @Override
    public ApiObservable<MineUpdateVersion> createObservable() {
        return ApiManager.getInstance().getUpdateVersion();
    }
}
