/*
 * Drives the account-settings screen. On start it fills the view from the stored login record
 * (masked phone, recommend code, WeChat name and avatar) and measures the app cache. Its public
 * methods answer the screen's actions: opening other activities, showing confirm dialogs, clearing
 * the cache, checking for updates or logging out. onStart must run first because it stores the
 * typed view that loadCacheSize and clearCache use, and those two also require that view to be a
 * MineAccountSettingActivity.
 */
package unnamed;

import android.mvpframe.base.BaseApplication;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.CleanCatchDialog;
import com.mobile.mall.moduleImpl.mine.LoginOutDialog;
import com.mobile.mall.moduleImpl.mine.MineAccountSettingActivity;
import com.mobile.mall.moduleImpl.mine.MineBindWXActivity;
import com.mobile.mall.moduleImpl.mine.MineDepositPwdCheckPhoneActivity;
import com.mobile.mall.moduleImpl.mine.MinePersonInfoActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOut;
import com.mobile.mall.moduleImpl.mine.usecase.MineLoginOutRequest;

import java.io.File;

public class AccountSettingPresenter extends BasePresenter2{
    private MineContract.AccountSettingView view;
    private CleanCatchDialog cleanCacheDialog;
    private LoginOutDialog logOutDialog;

    @Override
    public void onStart() {
        view = (MineContract.AccountSettingView) getView();
        LoginRegiste registeData = LoginSession.getLoginInfo();
        // With no stored login nothing is shown and the cache is not measured, since loadCacheSize
        // is only called from inside this branch.
        if (registeData != null) {
            String phone = registeData.getUserBeans().getPhone();
            view.showPhoneNum(ImageUtils.maskPhoneNumber(phone));
            view.showMyNumber(registeData.getUserBeans().getMyRecomCode());
            view.showWxInfo(registeData.getUserBeans().getWxniceName(),registeData.getUserBeans().getWxHeadImg());
            loadCacheSize();
        }
    }

    private void loadCacheSize() {
        // Measures the activity's internal cache directory; any failure while sizing it is printed
        // and the size label is left as it was.
        File dir = new File(((MineAccountSettingActivity) view).getCacheDir().getPath());
        try {
            String size = CacheUtils.getFormattedFileSize(dir);
            view.showCacheSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPersonInfo() {
        ActivityNavigator.startActivity(getView().getContext(), MinePersonInfoActivity.class);
    }

    public void openPhoneNum() {
        Bundle data = new Bundle();
        // The phone-check screen receives the "PHONE" extra set to "ACCOUNT".
        data.putString("PHONE","ACCOUNT");
        ActivityNavigator.startActivity(getView().getContext(), MineDepositPwdCheckPhoneActivity.class,data);
    }

    public void openWx() {
        ActivityNavigator.startActivity(getView().getContext(), MineBindWXActivity.class);
    }

    public void logOut() {
        MineLoginOutRequest request = new MineLoginOutRequest();
        LoginRegiste registeData = LoginSession.getLoginInfo();
        // Without a stored login no request is sent and nothing is cleared.
        if (registeData != null) {
            request.setAPPUSER_ID(registeData.getUserBeans().getAppuserId());
            request.setONLINE_ID(registeData.getUserBeans().getOnlineId());
            new MineLoginOutTask().setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            onLoggedOut((MineLoginOut)data);
                        }

                        protected void onLoggedOut(MineLoginOut loginOut) {
                            //清空本地数据
                            LoginSession.clearLoginInfo();
                            // The login record and the session user are both cleared before
                            // exitApp is called, so neither is left behind when the app closes.
                            BaseApplication.getInstance().setSessionUser("");

                            ActivityStack.getInstance().exitApp();
                        }
                    });
        }
    }

    public void clearCache() {
        CacheUtils.clearCache(((MineAccountSettingActivity) view).getApplicationContext());
        // The label is set to a fixed "0.0KB" rather than measuring the directory again after
        // clearing.
        view.showCacheSize("0.0KB");
    }

    public void showCleanCacheDialog(FragmentManager fragmentManager) {
        this.cleanCacheDialog = new CleanCatchDialog();
        // The presenter is handed to the dialog right after show; each call builds a new dialog
        // and replaces the stored reference.
        cleanCacheDialog.show(fragmentManager, null);
        cleanCacheDialog.setPresenter(this);
    }

    public void showLoginOutDialog(FragmentManager fragmentManager) {
        this.logOutDialog = new LoginOutDialog();
        logOutDialog.show(fragmentManager, null);
        logOutDialog.setPresenter(this);
    }

    public void checkUpdate() {
        // Casts the view to MineAccountSettingActivity twice, once for its fragment manager and
        // once as the host passed to AppUpdateHelper.
        AppUpdateHelper.checkUpdate(((MineAccountSettingActivity) getView()).getSupportFragmentManager(), (MineAccountSettingActivity)getView());
    }
}
