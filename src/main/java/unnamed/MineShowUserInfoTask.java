/*
 * Builds this loader's request as ApiManager.getUserInfo, called with the loader's bean cast to
 * MineShowUserInfoRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfoRequest;

public class MineShowUserInfoTask extends BaseLoader<MineShowUserInfo> {
    @Override
    public Observable<MineShowUserInfo> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineShowUserInfoRequest request = (MineShowUserInfoRequest) getRequestBean();
        return ApiManager.getInstance().getUserInfo(request);
    }
}
