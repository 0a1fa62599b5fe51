/*
 * Builds this loader's request as ApiManager.getUnuseCoupon, called with the loader's bean cast to
 * MineUnUseCouponRequest.
 */
package unnamed;

import io.reactivex.Observable;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnUseCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

public class MineUnuseCouponTask extends BaseLoader<MineUnuseCoupon>{
    @Override
    public Observable<MineUnuseCoupon> createObservable() {
        // The cast throws if the loader holds a bean of another type.
        MineUnUseCouponRequest request = (MineUnUseCouponRequest) getRequestBean();
        return ApiManager.getInstance().getUnuseCoupon(request);
    }
}
