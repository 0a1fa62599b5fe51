/*
 * Pages through the user's used coupons with the same request and task types as the unused list.
 * It differs only in the state value it sends and the view interface it drives. A fresh load
 * replaces the view's list from page one, and load-more appends the page after the last one that
 * succeeded.
 */
package unnamed;

import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnUseCouponRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

public class MineUsedCouponPresenter extends BasePresenter2 {

    private int page = 1;

    private MineContract.CouponUseView view;

    @Override
    public void onStart() {
        loadCoupons(false);
        view = (MineContract.CouponUseView) getView();
    }

    public void loadCoupons(final boolean loadMore) {

        LoginRegiste loginInfo = LoginSession.getLoginInfo();

        // Without a login session nothing is requested and the view's loading state is not ended.
        if (loginInfo == null) {
            return;
        }

        MineUnUseCouponRequest mineUnUseCouponRequest = new MineUnUseCouponRequest();

        mineUnUseCouponRequest.setAPPUSER_ID(loginInfo.getUserBeans().getAppuserId());
        mineUnUseCouponRequest.setONLINE_ID(loginInfo.getUserBeans().getOnlineId());
        // State "2" is the only difference in the request from the unused-coupon presenter, which
        // sends "1".
        mineUnUseCouponRequest.setSTATE("2");
        // page starts at 1 and changes only after a successful response, so the first load-more
        // requests page 2.
        final int requestPage = loadMore ? page + 1 : 1;
        mineUnUseCouponRequest.setPAGE(String.valueOf(requestPage));

        MineUnuseCouponTask templete = new MineUnuseCouponTask();

        templete.execute(mineUnUseCouponRequest).subscribe(new CommonConsumer() {
            @Override
            protected void handleData(Object o) {
                page = requestPage;
                showCoupons((MineUnuseCoupon) o);
            }

            protected void showCoupons(MineUnuseCoupon mineCoupons) {
                if (loadMore) {
                    view.appendCoupons(mineCoupons.getData());
                } else {
                    view.showCoupons(mineCoupons.getData());
                }
                // finishLoading is told which mode ended, fresh load or load-more.
                view.finishLoading(loadMore);
            }
        });
    }
}
