/*
 * Handles the actions of the user's own screen. Most methods simply start another activity with
 * the view's context, sometimes with a Bundle of extras. openActivatingMember and loadUserInfo
 * first check LoginSession and then run a network task. The result of that task is either shown on
 * the view or used to choose the next screen. onStart must run before loadUserInfo's callback
 * fires, because that callback draws through the view field that onStart sets.
 */
package unnamed;

import android.os.Bundle;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.home.QRCodeActivity;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.AboutUsActivity;
import com.mobile.mall.moduleImpl.mine.MineAccountSettingActivity;
import com.mobile.mall.moduleImpl.mine.MineAddressActivity;
import com.mobile.mall.moduleImpl.mine.MineCouponActivity;
import com.mobile.mall.moduleImpl.mine.MineMemberActivity;
import com.mobile.mall.moduleImpl.mine.MineMyWalletActivity;
import com.mobile.mall.moduleImpl.mine.MineOrderListActivity;
import com.mobile.mall.moduleImpl.mine.MyFansActivity;
import com.mobile.mall.moduleImpl.mine.MyFavoriteActivtiy;
import com.mobile.mall.moduleImpl.mine.QuestionActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLiveRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfo;
import com.mobile.mall.moduleImpl.mine.usecase.MineShowUserInfoRequest;

public class MinePresenter extends BasePresenter {

    /**
     * Set in onStart; only loadUserInfo's callback reads it, while the other methods go through
     * getView() directly.
     */
    private MineContract.MineView view;

    @Override
    public void onStart() {
        view = (MineContract.MineView) getView();
    }

    public void openReceivingAddress() {
        ActivityNavigator.startActivity(getView().getContext(), MineAddressActivity.class);
    }

    public void openAccountSettings() {
        ActivityNavigator.startActivity(getView().getContext(), MineAccountSettingActivity.class);
    }

    public void openAboutUs() {
        // Unlike the other destinations, this one and openFaq pass an extra false argument to the
        // navigator.
        ActivityNavigator.startActivity(getView().getContext(), AboutUsActivity.class, false);

    }

    public void openFaq() {
        ActivityNavigator.startActivity(getView().getContext(), QuestionActivity.class, false);
    }

    public void openMyCollection() {
        ActivityNavigator.startActivity(getView().getContext(), MyFavoriteActivtiy.class);
    }

    public void openActivatingMember() {
        // With no saved login the user is sent to the logged-out screen and no request is made.
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        if (loginInfo == null) {
            ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class);
        } else {
            com.mobile.mall.moduleImpl.login.useCase.LoginRegiste.UserBean userBean = loginInfo.getUserBeans();
            MineCheckLiveRequest request = new MineCheckLiveRequest();
            // The check is keyed by the logged-in user's app user id and online id taken from the
            // session.
            request.setAPPUSER_ID(userBean.getAppuserId());
            request.setONLINE_ID(userBean.getOnlineId());
            CheckLiveLoader api = new CheckLiveLoader();
            api.execute(request).subscribe(new CommonConsumer() {

                @Override
                protected void handleData(Object data) {
                    MineCheckLive checkLive = (MineCheckLive) data;
                    handleResult(checkLive);
                }

                protected void handleResult(MineCheckLive payResult) {
                    // Only exactly zero counts as none left; any other value, including a negative
                    // one, opens the member screen.
                    if (payResult.getData().getLEFTNUM() == 0) {
                        ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.members_you_can_activate_is_zero));
                    } else {
                        Bundle bundle = new Bundle();
                        // The whole data bean travels under "CHECK_LIVE" as a Parcelable, so its
                        // type must keep implementing Parcelable for this call to compile.
                        bundle.putParcelable("CHECK_LIVE", payResult.getData());
                        ActivityNavigator.startActivity(getView().getContext(), MineMemberActivity.class, bundle);
                    }
                }
            });
        }
    }

    public void openMyCoupon() {
        ActivityNavigator.startActivity(getView().getContext(), MineCouponActivity.class);
    }

    public void openMyWallet() {
        ActivityNavigator.startActivity(getView().getContext(), MineMyWalletActivity.class);
    }

    public void openMyOrder() {
        ActivityNavigator.startActivity(getView().getContext(), MineOrderListActivity.class);
    }

    public void openUnPay() {
        Bundle bundle = new Bundle();
        // Opens the same order list as openMyOrder but adds ORDERID "1"; the next two methods
        // differ only in passing "2" and "3".
        bundle.putString("ORDERID", "1");
        ActivityNavigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void openUnSendGoods() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", "2");
        ActivityNavigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void openSendedGoods() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", "3");
        ActivityNavigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void loadUserInfo() {
        // Skipped entirely when not logged in, so the view receives none of the calls below.
        if (LoginSession.getLoginInfo() != null) {
            MineShowUserInfoRequest request = new MineShowUserInfoRequest();
            MineShowUserInfoTask api = new MineShowUserInfoTask();
            api.execute(request).subscribe(new CommonConsumer() {

                @Override
                protected void handleData(Object data) {
                    MineShowUserInfo userInfo = (MineShowUserInfo) data;
                    handleResult(userInfo);
                }

                protected void handleResult(MineShowUserInfo payResult) {
                    MineShowUserInfo.UserInfoBean userInfoBean = payResult.getData();
                    view.showUserInfo(userInfoBean.getHEADIMG(), userInfoBean.getNICENAME(), userInfoBean.getLEVELNAME(), userInfoBean.getSALETOTAL());
                    // Each count entry is matched by STATE. Entries with zero or negative NUM
                    // produce no view call, and states other than 1, 3 and 4 are ignored. For
                    // example, entries (STATE 1, NUM 2), (STATE 2, NUM 5) and (STATE 4, NUM 0)
                    // lead only to showUnPayCount(2).
                    for (MineShowUserInfo.UserInfoBean.COUNTBean countBean : userInfoBean.getCOUNT()) {
                        int state = countBean.getSTATE();
                        int num = countBean.getNUM();
                        switch (state) {
                            case 1:
                                if (num > 0) {
                                    view.showUnPayCount(num);
                                }
                                break;
                            case 3:
                                if (num > 0) {
                                    view.showUnSendGoodsCount(num);
                                }
                                break;
                            case 4:
                                if (num > 0) {
                                    view.showSendedGoodsCount(num);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                }
            });
        }
    }

    public void requireLogin() {
        // Delegates the check to LoginSession with the view's context.
        LoginSession.checkLogin(getView().getContext());
    }

    public void openMyFans() {
        ActivityNavigator.startActivity(getView().getContext(), MyFansActivity.class);
    }

    public void openSharingRecommendation() {
        ActivityNavigator.startActivity(getView().getContext(), QRCodeActivity.class);
    }
}
