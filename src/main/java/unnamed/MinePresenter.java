package unnamed;

import android.os.Bundle;

import com.cfw.girlsmall.R;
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

    private MineContract.MineView view;

    @Override
    public void start() {
        view = (MineContract.MineView) getView();
    }

    public void openAddress() {
        Navigator.startActivity(getView().getContext(), MineAddressActivity.class);
    }

    public void openAccountSettings() {
        Navigator.startActivity(getView().getContext(), MineAccountSettingActivity.class);
    }

    public void openAbout() {
        Navigator.startActivity(getView().getContext(), AboutUsActivity.class, false);

    }

    public void openQuestion() {
        Navigator.startActivity(getView().getContext(), QuestionActivity.class, false);
    }

    public void openFavorite() {
        Navigator.startActivity(getView().getContext(), MyFavoriteActivtiy.class);
    }

    public void openMember() {
        LoginRegiste loginInfo = UserManager.getLoginInfo();
        if (loginInfo == null) {
            Navigator.startActivity(getView().getContext(), UnLoginActivity.class);
        } else {
            com.mobile.mall.moduleImpl.login.useCase.LoginRegiste.UserBean userBean = loginInfo.getUserBeans();
            MineCheckLiveRequest request = new MineCheckLiveRequest();
            request.setAPPUSER_ID(userBean.getAppuserId());
            request.setONLINE_ID(userBean.getOnlineId());
            MineCheckLiveApi api = new MineCheckLiveApi();
            api.execute(request).subscribe(new ApiObserver() {

                @Override
                protected void handleData(Object data) {
                    MineCheckLive checkLive = (MineCheckLive) data;
                    handleResult(checkLive);
                }

                protected void handleResult(MineCheckLive payResult) {
                    if (payResult.getData().getLEFTNUM() == 0) {
                        ToastUtil.showToast(getView().getContext(), getView().getContext().getString(R.string.members_you_can_activate_is_zero));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CHECK_LIVE", payResult.getData());
                        Navigator.startActivity(getView().getContext(), MineMemberActivity.class, bundle);
                    }
                }
            });
        }
    }

    public void openCoupon() {
        Navigator.startActivity(getView().getContext(), MineCouponActivity.class);
    }

    public void openWallet() {
        Navigator.startActivity(getView().getContext(), MineMyWalletActivity.class);
    }

    public void openOrders() {
        Navigator.startActivity(getView().getContext(), MineOrderListActivity.class);
    }

    public void openPaidOrders() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", "1");
        Navigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void openShippedOrders() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", "2");
        Navigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void openCompletedOrders() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", "3");
        Navigator.startActivity(getView().getContext(), MineOrderListActivity.class, bundle);
    }

    public void loadUserInfo() {
        if (UserManager.getLoginInfo() != null) {
            MineShowUserInfoRequest request = new MineShowUserInfoRequest();
            MineShowUserInfoApi api = new MineShowUserInfoApi();
            api.execute(request).subscribe(new ApiObserver() {

                @Override
                protected void handleData(Object data) {
                    MineShowUserInfo userInfo = (MineShowUserInfo) data;
                    handleResult(userInfo);
                }

                protected void handleResult(MineShowUserInfo payResult) {
                    MineShowUserInfo.UserInfoBean userInfoBean = payResult.getData();
                    view.showUserInfo(userInfoBean.getHEADIMG(), userInfoBean.getNICENAME(), userInfoBean.getLEVELNAME(), userInfoBean.getSALETOTAL());
                    for (MineShowUserInfo.UserInfoBean.COUNTBean countBean : userInfoBean.getCOUNT()) {
                        int state = countBean.getSTATE();
                        int num = countBean.getNUM();
                        switch (state) {
                            case 1:
                                if (num > 0) {
                                    view.setPendingCount(num);
                                }
                                break;
                            case 3:
                                if (num > 0) {
                                    view.setShippedCount(num);
                                }
                                break;
                            case 4:
                                if (num > 0) {
                                    view.setCompletedCount(num);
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
        if (!UserManager.checkLogin(getView().getContext())) {
            LoginNavigator.navigateToLogin(getView().getContext());
        }
    }

    public void openFans() {
        Navigator.startActivity(getView().getContext(), MyFansActivity.class);
    }
}
