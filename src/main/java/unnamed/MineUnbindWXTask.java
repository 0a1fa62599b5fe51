/*
 * Builds this loader's request as ApiManager.unbindWX, called with the bean cast to
 * MineUnBindWXRequest, and yields a CommonResponse.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnBindWXRequest;

public class MineUnbindWXTask extends BaseLoader<CommonResponse> {
    @Override
    public Observable<CommonResponse> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineUnBindWXRequest request = (MineUnBindWXRequest) getRequestBean();
        return ApiManager.getInstance().unbindWX(request);
    }
}
