package unnamed;

import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCouponrRequest;

public class MineYuyueCouponTask extends BaseLoader<MineYuyueCoupon> {
    @Override
    public ApiObservable<MineYuyueCoupon> createObservable() {
        MineYuyueCouponrRequest request = (MineYuyueCouponrRequest) getRequestBean();
        return ApiManager.getInstance().getYuyueCoupon(request);
    }
}
