/*
 * Builds the bindWX call: the request bean must be a MineBindWXRequest, else the cast throws,
 * before going to ApiManager.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWX;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWXRequest;

public class BindWxLoader extends BaseLoader<MineBindWX> {
    @Override
    public Observable<MineBindWX> createObservable() {
        MineBindWXRequest request = (MineBindWXRequest) getRequestBean();
        return ApiManager.getInstance().bindWX(request);
    }
}
