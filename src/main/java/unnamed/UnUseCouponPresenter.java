/*
 * Lists coupons from MineUnuseCouponTask for the logged-in user, requesting STATE 1 page by page,
 * and returns a chosen coupon to the calling screen as a result extra under UN_COUPON. The view is
 * cached as activity in onStart and read by every callback and by returnCoupon.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.MineYouHuiQuanActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnUseCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

public class UnUseCouponPresenter extends BasePresenter2 {
    private MineContract.UnUseCouponView activity;
    private int page = 1;
    @Override
    public void onStart() {
        // activity is assigned only after loading starts; the response callback reads it, so that
        // callback must not run before onStart returns.
        loadCoupons(false);
        activity = (MineContract.UnUseCouponView) getView();
    }

    /**
     * The view must be a MineYouHuiQuanActivity or the casts throw; RESULT_OK with the parcelable
     * coupon goes back, then the screen closes.
     */
    public void returnCoupon(MineUnuseCoupon.UnUseCouponBean coupon) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("UN_COUPON", coupon);
        intent.putExtras(bundle);
        ((MineYouHuiQuanActivity) activity).setResult(Activity.RESULT_OK, intent);
        ((MineYouHuiQuanActivity) activity).finish();
    }

    /**
     * Does nothing when no one is logged in. A refresh resets page to 1 and a successful load more
     * advances it, so pages run 1, 2, 3.
     */
    public void loadCoupons(final boolean isLoadMore) {
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        if (loginInfo != null) {
            MineUnUseCouponRequest request = new MineUnUseCouponRequest();
            // Both ids come from the stored login's user beans.
            request.setAPPUSER_ID(loginInfo.getUserBeans().getAppuserId());
            request.setONLINE_ID(loginInfo.getUserBeans().getOnlineId());
            request.setSTATE("1");
            // e.g. page 3 with load more asks for 4; a failed request leaves page at 3.
            final int requestPage = isLoadMore ? page + 1 : 1;
            request.setPAGE(String.valueOf(requestPage));

            new MineUnuseCouponTask().execute(request).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object data) {
                    MineUnuseCoupon coupon = (MineUnuseCoupon) data;
                    page = requestPage;
                    handleCoupon(coupon);
                }

                protected void handleCoupon(MineUnuseCoupon coupon) {
                    if(isLoadMore){
                        activity.appendCoupons(coupon.getData());
                    }else{
                        activity.showCoupons(coupon.getData());
                    }
                    // finishLoading follows the list update whether it appended or replaced.
                    activity.finishLoading(isLoadMore);
                }
            });
        }
    }
}
