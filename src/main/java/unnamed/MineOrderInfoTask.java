/*
 * Builds this loader's request as ApiManager.getOrderInfo, called with the loader's bean cast to
 * MineOrderInfoRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderInfoRequest;

public class MineOrderInfoTask extends BaseLoader<MineOrderInfo> {
    @Override
    public Observable<MineOrderInfo> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineOrderInfoRequest request = (MineOrderInfoRequest) getRequestBean();
        return ApiManager.getInstance().getOrderInfo(request);
    }
}
