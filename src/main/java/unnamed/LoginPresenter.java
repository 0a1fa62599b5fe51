/*
 * Runs phone login in two steps. requestCode asks the server to send a code to the phone. login
 * sends the phone and that code, saves the returned session and opens UnLoginActivity. When login
 * fails, selected server error codes become toasts or lead on to the referrer binding screen.
 */
package unnamed;

import android.os.Bundle;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.BindReferrerActivity;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginLoginRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;

/**
 * Presenter for phone-and-code login. Its view must implement ShareContract.ShareDismissListener,
 * or the success cast in requestCode throws.
 */
public class LoginPresenter extends BasePresenter2 {
    /**
     * Nothing loads on start; both requests wait for the view to call them.
     */
    @Override
    public void onStart() {

    }

    /**
     * Requests a verification code for the phone with business type "rl". On success the view starts
     * its countdown through startVerifyCountDown.
     */
    public void requestCode(String phone) {
        GetCodeUseCase useCase = new GetCodeUseCase();
        LoginGetCodeRequest request = new LoginGetCodeRequest();
        request.setPhone(phone);
        request.setBstype("rl");

        // Any failure to send a code toasts the server's message, and the listener returns true.
        CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError error) {
                ToastUtils.showToast(getView().getContext(), error.getMessage());
                return true;
            }
        };

        useCase.execute(request).subscribe(new CommonConsumer(errorListener) {
            @Override
            protected void handleData(Object data) {
                onCodeSent((LoginGetCode) data);
            }

            protected void onCodeSent(LoginGetCode code) {
                ((ShareContract.ShareDismissListener) getView()).startVerifyCountDown();
            }
        });
    }

    /**
     * Sends phone and code through LoginUseCase. Code "7" toasts an expired or wrong code message,
     * "5" toasts and opens BindReferrerActivity with the phone, and "99" toasts a disabled account
     * message. Other codes show nothing, and the listener returns true in every case.
     */
    public void login(String phone, String code) {
        LoginLoginRequest request = new LoginLoginRequest();
        request.setPhone(phone);
        request.setCode(code);

        CommonConsumer.ApiErrorListener errorListener = new CommonConsumer.ApiErrorListener() {

            @Override
            public boolean onApiError(ApiError error) {
                switch (error.getCode()) {
                    case "7":
                        ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.verification_vod_error_or_expired));
                        break;
                    case "5":
                        // phone not registered yet: continue with the referrer binding screen
                        ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.phond_un_registe));
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        ActivityNavigator.startActivity(getView().getContext(), BindReferrerActivity.class, bundle, false);
                        break;
                    // Code "99" only informs the user; there is no navigation.
                    case "99":
                        ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.account_is_disabled));
                        break;
                }
                return true;
            }
        };

        // The use case is created per call, so every login attempt sends its own request.
        LoginUseCase useCase = new LoginUseCase();
        useCase.execute(request).subscribe(new CommonConsumer(errorListener) {
            @Override
            protected void handleData(Object data) {
                onLoginSuccess((LoginRegiste) data);
            }

            protected void onLoginSuccess(LoginRegiste registe) {
                // The session is saved before UnLoginActivity starts, so the stored login exists
                // by the time the next screen opens.
                LoginSession.saveLoginInfo(registe);
                ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class, true);
            }
        });
    }
}
