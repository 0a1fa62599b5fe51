/*
 * Sets a new withdrawal password once both entries match. Matching entries send the new password;
 * on success a toast is shown and the phone-check screen opens. A mismatch only shows a toast and
 * sends nothing.
 */
package unnamed;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.mine.MineDepositPwdCheckPhoneActivity;
import com.mobile.mall.moduleImpl.mine.usecase.MineDepositPwdResetRequest;

public class MineDepositPwdResetPresenter extends BasePresenter2 {
    @Override
    public void onStart() {

    }


    public void resetDepositPwd(String newPwd, String reNewPwd) {
        // equals is exact and case-sensitive, so "1234" and "1234 " differ; a null newPwd throws
        // here.
        if (newPwd.equals(reNewPwd)) {
            MineDepositPwdResetRequest depositPwdResetRequest = new MineDepositPwdResetRequest();
            depositPwdResetRequest.setPAYPSW(newPwd);

            DepositPwdResetLoader depositPwdResetLoader = new DepositPwdResetLoader();

            depositPwdResetLoader.execute(depositPwdResetRequest).subscribe(new CommonConsumer() {
                @Override
                protected void handleData(Object o) {
                    handleResetSuccess((CommonResponse) o);
                }

                protected void handleResetSuccess(CommonResponse commonResponse) {
                    ToastUtils.showToast(MineDepositPwdResetPresenter.this.getView().getContext(), MineDepositPwdResetPresenter.this.getView().getContext().getString(R.string.setting_success));
                    ActivityNavigator.startActivity(MineDepositPwdResetPresenter.this.getView().getContext(), MineDepositPwdCheckPhoneActivity.class);
                }
            });
        } else {
            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.password_not_match));
        }
    }
}
