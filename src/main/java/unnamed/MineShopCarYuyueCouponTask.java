/*
 * Builds this loader's request as ApiManager.getShopCarYuyueCoupon, called with the bean cast to
 * MineShopCarYuYueCouponRequest, and yields MineYuyueCoupon.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineShopCarYuYueCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;

public class MineShopCarYuyueCouponTask extends BaseLoader<MineYuyueCoupon> {
    @Override
    public Observable<MineYuyueCoupon> createObservable() {
        // The cast throws if the loader holds another bean type.
        MineShopCarYuYueCouponRequest request = (MineShopCarYuYueCouponRequest) getRequestBean();
        return ApiManager.getInstance().getShopCarYuyueCoupon(request);
    }
}
