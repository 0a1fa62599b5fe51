/*
 * Verifies the logged-in user's phone by SMS code for one of two flows, chosen by whether the view
 * was opened with arguments. Without arguments it is the withdrawal-password flow: the code is
 * requested with one type, checked by a dedicated request, and success opens the password reset
 * screen. With arguments it is the change-phone flow: the title and a notice change, and the code
 * is requested with another type. In that flow, success of a bind request with the current phone
 * opens the change-phone screen. The arguments field set in onStart links the three methods, so
 * onStart must run first.
 */
package unnamed;

import android.os.Bundle;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.MineChangePhoneActivity;
import com.mobile.mall.moduleImpl.mine.MineDepositPwdResetActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindPhoneRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdCheckPhoneRequest;

public class MineDepositPwdPresenter extends BasePresenter2 {

    /**
     * Cached in onStart for the title, notice and masked phone.
     */
    private MineContract.MineDepositPwdView view;
    /**
     * Kept so that requestCode and verifyCode follow the same flow that onStart chose.
     */
    private Bundle arguments;

    @Override
    public void onStart() {
        view = (MineContract.MineDepositPwdView) getView();
        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        if (loginInfo != null) {
            // This is only set when a login session exists. With no session, arguments stays null
            // and verifyCode takes the withdrawal-password branch.
            arguments = getView().getArguments();
            if (arguments != null) {
                view.setTitle(getView().getContext().getString(R.string.change_mobile_phoen_number));
                view.showNotice();
            } else {
                view.setTitle(getView().getContext().getString(R.string.withdrawal_password));
            }
            String phone = loginInfo.getUserBeans().getPhone();

            // Only an 11-digit phone is masked and shown; any other length leaves the phone unset
            // in the view.
            if (phone != null && phone.length() == 11) {
                phone = ImageUtils.maskPhoneNumber(phone);
                view.showPhone(phone);
            }
        }

    }

    public void requestCode() {

        LoginRegiste loginInfo = LoginSession.getLoginInfo();

        if (loginInfo != null) {
            GetCodeUseCase getCodeUseCase = new GetCodeUseCase();
            LoginGetCodeRequest getCodeRequest = new LoginGetCodeRequest();
            getCodeRequest.setPhone(loginInfo.getUserBeans().getPhone());
            // The type follows the flow: "p" without arguments, "ub" with them, matching the "ub"
            // type the bind branch of verifyCode sends.
            getCodeRequest.setBstype(arguments == null ? "p" : "ub");

            // No error listener is given here, unlike the bind branch of verifyCode.
            getCodeUseCase.execute(getCodeRequest).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object o) {
                    showCodeSent((LoginGetCode) o);
                }

                protected void showCodeSent(LoginGetCode loginGetCode) {
                    MineContract.MineDepositPwdView depositPwdView = (MineContract.MineDepositPwdView) MineDepositPwdPresenter.this.getView();
                    depositPwdView.startCountDown();
                }
            });
        }

    }

    public void verifyCode(String code) {
        if (arguments == null) {
            // Only the code is sent; this request carries no phone.
            MineDepositPwdCheckPhoneRequest depositPwdCheckPhoneRequest = new MineDepositPwdCheckPhoneRequest();
            depositPwdCheckPhoneRequest.setCODE(code);

            DepositPwdCheckPhoneLoader phoneLoader = new DepositPwdCheckPhoneLoader();

            phoneLoader.execute(depositPwdCheckPhoneRequest).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object o) {
                    handleCheckSuccess((CommonResponse) o);
                }

                protected void handleCheckSuccess(CommonResponse commonResponse) {
                    ActivityNavigator.startActivity(MineDepositPwdPresenter.this.getView().getContext(), MineDepositPwdResetActivity.class);
                }
            });
        } else {
            final LoginRegiste loginInfo = LoginSession.getLoginInfo();
            if (loginInfo != null) {
                MineBindPhoneRequest bindPhoneRequest = new MineBindPhoneRequest();

                bindPhoneRequest.setCODE(code);
                // Sends the current session phone, not a new one, with the same type used when the
                // code was requested.
                bindPhoneRequest.setPHONE(loginInfo.getUserBeans().getPhone());
                bindPhoneRequest.setTYPE("ub");

                BindPhoneLoader bindPhoneLoader = new BindPhoneLoader();

                bindPhoneLoader.execute(bindPhoneRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                    @Override
                    public boolean onApiError(ApiError apiError) {
                        ToastUtils.showToast(MineDepositPwdPresenter.this.getView().getContext(), apiError.getMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleData(Object o) {
                        handleBindSuccess((CommonResponse) o);

                    }

                    protected void handleBindSuccess(CommonResponse bindPhoneResponse) {
                        ActivityNavigator.startActivity(MineDepositPwdPresenter.this.getView().getContext(), MineChangePhoneActivity.class);
                    }
                });
            }
        }
    }

}
