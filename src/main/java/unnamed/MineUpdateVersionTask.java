/*
 * Builds this loader's request from ApiManager.getUpdateVersion, which needs no request bean.
 * AppUpdateHelper.checkUpdate runs it.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineUpdateVersion;

public class MineUpdateVersionTask extends BaseLoader<MineUpdateVersion> {
    @Override
    public Observable<MineUpdateVersion> createObservable() {
        return ApiManager.getInstance().getUpdateVersion();
    }
}
