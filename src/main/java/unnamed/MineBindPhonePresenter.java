/*
 * Binds a new phone number to the logged-in account in two steps. requestBindCode asks for a
 * verification code for the number and starts the view's countdown once the request succeeds;
 * bindPhone then submits the number with that code. On success bindPhone writes the new number
 * into the saved login session before opening account settings, so later readers of the session
 * see it. Both steps tag their request with the same type string, and failures of either are shown
 * as a toast.
 */
package unnamed;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.MineAccountSettingActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindPhoneRequest;

public class MineBindPhonePresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }

    public void requestBindCode(String phone) {

        GetCodeUseCase getCodeUseCase = new GetCodeUseCase();

        LoginGetCodeRequest loginGetCodeRequest = new LoginGetCodeRequest();
        loginGetCodeRequest.setPhone(phone);
        // This business type matches the type bindPhone sends, pairing the code with the bind
        // step.
        loginGetCodeRequest.setBstype("b");

        getCodeUseCase.execute(loginGetCodeRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                ToastUtils.showToast(MineBindPhonePresenter.this.getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                showCodeSent((LoginGetCode) o);
            }

            protected void showCodeSent(LoginGetCode loginGetCode) {
                MineContract.ChangePhoneView changePhoneView = (MineContract.ChangePhoneView) MineBindPhonePresenter.this.getView();
                // The countdown starts only after the server accepts the request, not when the
                // request is sent.
                changePhoneView.startCountdown();
            }
        });

    }

    /**
     * phone is final because the success callback writes it into the session.
     */
    public void bindPhone(final String phone, String code) {
        MineBindPhoneRequest bindPhoneRequest = new MineBindPhoneRequest();
        bindPhoneRequest.setCODE(code);
        bindPhoneRequest.setPHONE(phone);
        bindPhoneRequest.setTYPE("b");

        BindPhoneLoader loader = new BindPhoneLoader();
        loader.execute(bindPhoneRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                ToastUtils.showToast(MineBindPhonePresenter.this.getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object o) {
                handleBindSuccess((CommonResponse) o);
            }

            protected void handleBindSuccess(CommonResponse bindPhoneResponse) {
                // Updates the cached user object in place and saves it back, so the session
                // reflects the new number.
                LoginRegiste loginInfo = LoginSession.getLoginInfo();
                LoginRegiste.UserBean userBeans = loginInfo.getUserBeans();
                userBeans.setPhone(phone);
                LoginSession.saveLoginInfo(loginInfo);

                ActivityNavigator.startActivity(MineBindPhonePresenter.this.getView().getContext(), MineAccountSettingActivity.class);
            }
        });

    }
}
