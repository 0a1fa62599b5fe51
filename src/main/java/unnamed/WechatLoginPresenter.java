/*
 * Runs WeChat login in two stages. loginWechat asks the WeChat app for user info authorization.
 * wechatLogin later sends the open id held in the application session to the server. A server code
 * "5", or a successful login whose user has no phone, leads to the phone binding screen. A login
 * with a phone opens the splash screen.
 */
package unnamed;

import android.mvpframe.base.BaseApplication;
import android.os.Bundle;
import android.text.TextUtils;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRequest;
import com.mobile.mall.moduleImpl.mine.MineWXBindPhoneActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatLoginPresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }

    public void loginWechat() {
        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.no_wechat_client_installed));
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for user info authorization. WeChat returns the state
            // value unchanged in its response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            BaseApplication.getInstance().wxApi.sendReq(req);
        }
    }

    public void wechatLogin() {
        // Nothing happens when the session user is empty.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getSessionUser())) {
            LoginWXRequest request = new LoginWXRequest();
            request.setOPENID(BaseApplication.getInstance().getSessionUser());

            CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError error) {
                    // For code "5" the binding screen receives getSessionToken under WX_NICENAME,
                    // getSessionUser under OPENID and getSessionId under WX_HEADIMG.
                    if ("5".equals(error.getCode())) {
                        // no account for this WeChat user yet: go to phone binding
                        Bundle bundle = new Bundle();
                        bundle.putString("WX_NICENAME", BaseApplication.getInstance().getSessionToken());
                        bundle.putString("OPENID", BaseApplication.getInstance().getSessionUser());
                        bundle.putString("WX_HEADIMG", BaseApplication.getInstance().getSessionId());
                        ActivityNavigator.startActivity(getView().getContext(), MineWXBindPhoneActivity.class, bundle, false);
                    } else if ("99".equals(error.getCode())) {
                        // Code "99" toasts the server's message, and other codes show nothing;
                        // every path returns true.
                        ToastUtils.showToast(getView().getContext(), error.getMessage());
                    }
                    return true;
                }
            };

            WechatLoginUseCase useCase = new WechatLoginUseCase();
            useCase.execute(request).subscribe(new CommonConsumer(errorListener) {
                @Override
                protected void handleData(Object data) {
                    onLoginSuccess((LoginRegiste) data);
                }

                protected void onLoginSuccess(LoginRegiste registe) {
                    // The session is saved even when phone binding follows.
                    LoginSession.saveLoginInfo(registe);

                    if (TextUtils.isEmpty(registe.getUserBeans().getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("WX_NICENAME", BaseApplication.getInstance().getSessionToken());
                        bundle.putString("OPENID", BaseApplication.getInstance().getSessionUser());
                        bundle.putString("WX_HEADIMG", BaseApplication.getInstance().getSessionId());
                        // This flag is set only on this path, a successful login without a phone,
                        // and not on the code "5" path.
                        bundle.putBoolean("WX_IS_REGETS", true);
                        ActivityNavigator.startActivity(getView().getContext(), MineWXBindPhoneActivity.class, bundle, false);
                    } else {
                        // With a phone on record, the app goes straight to the splash screen.
                        ActivityNavigator.startActivity(getView().getContext(), SplashActivity.class);
                    }
                }
            });

        }
    }
}
