package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetail;
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderDetailRequest;

public class MineOrderDetailTask extends BaseLoader<MineOrderDetail> {
    @Override
    public ApiObservable<MineOrderDetail> createObservable() {
        MineOrderDetailRequest request = (MineOrderDetailRequest) getRequestBean();
        return ApiManager.getInstance().getOrderDetail(request);
    }
}
