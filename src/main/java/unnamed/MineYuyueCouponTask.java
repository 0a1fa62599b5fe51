/*
 * Builds this loader's request as ApiManager.getYuyueCoupon, called with the loader's bean cast to
 * MineYuyueCouponrRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCoupon;
import com.mobile.mall.moduleImpl.mine.usecase.MineYuyueCouponrRequest;

public class MineYuyueCouponTask extends BaseLoader<MineYuyueCoupon> {
    @Override
    public Observable<MineYuyueCoupon> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineYuyueCouponrRequest request = (MineYuyueCouponrRequest) getRequestBean();
        return ApiManager.getInstance().getYuyueCoupon(request);
    }
}
