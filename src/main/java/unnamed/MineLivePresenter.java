/*
 * Activates a membership for a phone number. onStart reads a parcelable under CHECK_LIVE from the
 * view's arguments and shows its level name, so the view must be opened with that argument.
 * submitLive sends the session user's ids with the phone. On success it toasts the remaining
 * count, and two server error codes get their own messages.
 */
package unnamed;

import android.os.Bundle;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineCheckLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLive;
import com.mobile.mall.moduleImpl.mine.usecase.MineSubmitLiveRequest;

public class MineLivePresenter extends BasePresenter2 {
    @Override
    public void onStart() {
        Bundle arguments = getView().getArguments();
        // The arguments and the parcelable are used without null checks, so both must be present.
        MineCheckLive.CheckLiveBean checkLiveBean = arguments.getParcelable("CHECK_LIVE");
        MineContract.MineLiveView mineLiveView = (MineContract.MineLiveView) getView();
        mineLiveView.showVipLevel(checkLiveBean.getLEVELNAME());
    }

    public void submitLive(final String phone) {

        LoginRegiste loginInfo = LoginSession.getLoginInfo();
        if (loginInfo != null) {
            MineSubmitLiveRequest submitLiveRequest = new MineSubmitLiveRequest();
            LoginRegiste.UserBean userBeans = loginInfo.getUserBeans();

            submitLiveRequest.setAPPUSER_ID(userBeans.getAppuserId());
            submitLiveRequest.setONLINE_ID(userBeans.getOnlineId());
            submitLiveRequest.setPHONE(phone);

            MineSubmitLiveTask submitLiveTask = new MineSubmitLiveTask();

            submitLiveTask.execute(submitLiveRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError apiError) {
                    // Only codes "5" and "7" produce a message; any other error is handled
                    // silently.
                    switch (apiError.getCode()) {
                        case "5":
                            ToastUtils.showToast(MineLivePresenter.this.getView().getContext(),MineLivePresenter.this.getView().getContext().getString(R.string.phone_is_registe_cannot_be_actived));
                            break;
                        case "7":
                            // Code "7" shows its message and also calls onActivationSuccess on the
                            // view.
                            ToastUtils.showToast(MineLivePresenter.this.getView().getContext(),MineLivePresenter.this.getView().getContext().getString(R.string.you_member_is_full));
                            ((MineContract.MineLiveView) MineLivePresenter.this.getView()).onActivationSuccess();
                            break;
                    }
                    return true;
                }
            }) {
                @Override
                protected void handleData(Object o) {
                    handleSubmitSuccess((MineSubmitLive) o);
                }

                protected void handleSubmitSuccess(MineSubmitLive liveSubmitInfo) {
                    // The server's remaining count is appended directly after the resource text.
                    ToastUtils.showToast(MineLivePresenter.this.getView().getContext(),MineLivePresenter.this.getView().getContext().getString(R.string.active_sucess_limit_member)+liveSubmitInfo.getData().getLEFTNUM());
                }
            });

        }

    }
}
