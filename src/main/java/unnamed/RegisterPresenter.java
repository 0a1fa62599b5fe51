/*
 * Registers a new account by phone, or through WeChat when an open id was passed in the arguments,
 * and can verify a recommendation code first. onStart must run before the other methods: it copies
 * the phone and WeChat fields out of the arguments and caches the view. A successful
 * checkRecomCode stores the recommender's id in recomId, which both registration paths then send,
 * and a code-2 failure clears it. On success, both paths save the login info and open
 * UnLoginActivity.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginCheckRecomeCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegisteRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginWXRegisteRequest;

public class RegisterPresenter extends BasePresenter {
    private String phone;
    private String openId;
    private String headImg;
    private String nicename;
    /**
     * Set in onStart. checkRecomCode uses it.
     */
    private ShareContract.ShareView view;
    /**
     * Null until checkRecomCode succeeds, and set back to null by its code-2 error.
     */
    private String recomId;

    @Override
    public void onStart() {
        Bundle arguments = getView().getArguments();
        // Without arguments every data field stays null, and register takes the phone path.
        if (arguments != null) {
            phone = arguments.getString("phone");
            nicename = arguments.getString("WX_NICENAME");
            openId = arguments.getString("OPENID");
            headImg = arguments.getString("WX_HEADIMG");
        }
        // The cast is stored once, so the recommendation callbacks use it directly.
        view = (ShareContract.ShareView) getView();
    }

    public void register(){
        // TextUtils.isEmpty treats null and "" alike, so a missing OPENID argument chooses the
        // phone path.
        if (TextUtils.isEmpty(openId)) {
            RegisterUseCase registerUseCase = new RegisterUseCase();
            LoginRegisteRequest request = new LoginRegisteRequest();

            request.setPhone(phone);
            // recomId may be null when no code was checked or the last check returned code 2.
            request.setRecomId(recomId);

            registerUseCase.execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError apiError) {
                    // Going by the strings shown, code "11" means the phone is already registered
                    // and "12" that the referrer does not exist; any other code shows nothing but
                    // still returns true.
                    switch (apiError.getCode()) {
                        case "11":
                            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.phone_already_registed));
                            break;
                        case "12":
                            ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.referenc_does_not_exist));
                            break;
                    }
                    return true;
                }
            }) {
                @Override
                protected void handleData(Object data) {
                    showRegistered((LoginRegiste) data);
                }

                protected void showRegistered(LoginRegiste data) {
                    // The login info is saved before UnLoginActivity starts.
                    LoginSession.saveLoginInfo(data);
                    ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class);
                }
            });
        } else {
            // The WeChat path also sends the head image and nickname read in onStart, and either
            // may be null.
            LoginWXRegisteRequest loginWXRegisteRequest = new LoginWXRegisteRequest();
            loginWXRegisteRequest.setPHONE(phone);
            loginWXRegisteRequest.setOPENID(openId);
            loginWXRegisteRequest.setRECOM_ID(recomId);
            loginWXRegisteRequest.setWX_HEADIMG(headImg);
            loginWXRegisteRequest.setWX_NICENAME(nicename);

            WechatRegisterUseCase wechatRegisterUseCase = new WechatRegisterUseCase();
            wechatRegisterUseCase.execute(loginWXRegisteRequest).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError apiError) {
                    // Unlike the phone path, every error code shows the server's own message.
                    ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                    return true;
                }
            }) {
                @Override
                protected void handleData(Object data) {
                    showRegistered((LoginRegiste) data);
                }

                protected void showRegistered(LoginRegiste data) {
                    LoginSession.saveLoginInfo(data);
                    ActivityNavigator.startActivity(getView().getContext(), UnLoginActivity.class);
                }
            });
        }
    }

    /**
     * Needs onStart to have set view. A success shows the recommender and stores their id, and
     * only error code "2" resets the display.
     */
    public void checkRecomCode(String recomCode){
        CommonConsumer.ApiErrorListener apiErrorListener = new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
                // Other error codes leave the display and recomId as they were, so an earlier
                // valid recommender still counts.
                if ("2".equals(apiError.getCode())) {
                    view.showRecomName(getView().getContext().getString(R.string.referenc_does_not_exist));
                    view.setRecomVisible(false);
                    recomId = null;
                }
                return true;
            }
        };

        CheckRecommendCodeUseCase codeUseCase = new CheckRecommendCodeUseCase();
        LoginCheckRecomeCodeRequest request = new LoginCheckRecomeCodeRequest();
        request.setRecomCode(recomCode);
        codeUseCase.execute(request)
         .subscribe(new CommonConsumer(apiErrorListener) {
                       @Override
                       protected void handleData(Object data) {
                           showRecomeCode((LoginCheckRecomeCode) data);
                       }

                       protected void showRecomeCode(LoginCheckRecomeCode data) {
                           LoginCheckRecomeCode.RecomeBean recomeBeans = data.getRecomeBeans();
                           view.showRecomAvatar(recomeBeans.getHeadImg());
                           // Shows the nickname and level as "name (level)"; for example, nickname
                           // "A" with level "B" gives "A (B)".
                           view.showRecomName(recomeBeans.getNiceName() + " (" + recomeBeans.getLevelName() + ")");
                           view.setRecomVisible(true);
                           // register sends the recommender's app user id, not the typed code, as
                           // the recommendation.
                           recomId = data.getRecomeBeans().getAppuserId();
                       }
                   });
    }
}
