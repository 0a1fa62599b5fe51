/*
 * Builds this loader's request as ApiManager.getOrderList, called with the loader's bean cast to
 * MineOrderListRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderListRequest;

public class MineOrderListTask extends BaseLoader<MineOrderList> {
    @Override
    public Observable<MineOrderList> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineOrderListRequest request = (MineOrderListRequest) getRequestBean();
        return ApiManager.getInstance().getOrderList(request);
    }
}
