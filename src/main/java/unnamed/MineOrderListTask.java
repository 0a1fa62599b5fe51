package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderListRequest;

public class MineOrderListTask extends BaseLoader<MineOrderList> {
    @Override
    public ApiObservable<MineOrderList> createObservable() {
        MineOrderListRequest request = (MineOrderListRequest) getRequestBean();
        return ApiManager.getInstance().getOrderList(request);
    }
}
