/*
 * Builds this loader's request as ApiManager.loginOut, called with the loader's bean cast to
 * MineLoginOutRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOut;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOutRequest;

public class MineLoginOutTask extends BaseLoader<MineLoginOut> {
    @Override
    public Observable<MineLoginOut> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineLoginOutRequest request = (MineLoginOutRequest) getRequestBean();
        return ApiManager.getInstance().loginOut(request);
    }
}
