/*
 * Binds a phone number using data passed in as arguments. onStart reads the WX nickname, openId,
 * head image and the WX_IS_REGETS flag; sendSmsCode requests a code and starts the countdown;
 * bindPhone then takes one of two paths by that flag. With the flag set it binds the phone to the
 * stored login and saves it; otherwise it sends the WX data with phone and code, and either saves
 * the returned login or reacts to error codes. Both successful paths open SplashActivity.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.login.BindReferrerActivity;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCode;
import com.mobile.mall.moduleImpl.login.useCase.LoginGetCodeRequest;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindPhoneRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineWXBindPhoneRequest;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

public class WxBindPresenter extends BasePresenter2 {
    /**
     * From WX_IS_REGETS; false when the key is absent, which picks the second bindPhone path.
     */
    private boolean isReGet;
    private String nickname,openId,headImg;
    @Override
    public void onStart() {
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            // Plain casts: a non-String value under these keys throws, and a missing key leaves
            // the field null.
            nickname = (String) bundle.get("WX_NICENAME");
            openId = (String) bundle.get("OPENID");
            headImg = (String) bundle.get("WX_HEADIMG");
            isReGet = bundle.getBoolean("WX_IS_REGETS");
            ((MineContract.WxBindView) getView()).showAvatar(headImg);
            Log.i("Mark",nickname+"=====" +openId+"====="+headImg);
        }
    }

    public void sendSmsCode (String phone){
        GetCodeUseCase useCase = new GetCodeUseCase();
        LoginGetCodeRequest request = new LoginGetCodeRequest();
        request.setPhone(phone);
        // The same b value goes into TYPE on the isReGet bind path.
        request.setBstype("b");

        useCase.execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
            @Override
            public boolean onApiError(ApiError apiError) {
               ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleData(Object data) {
                LoginGetCode code = (LoginGetCode) data;
                handleLoginCode(code);
            }

            // The countdown starts only after the code request succeeds.
            protected void handleLoginCode(LoginGetCode code) {
                ((MineContract.WxBindView)getView()).startCountDown();
            }
        });
    }

    public void bindPhone(final String phone,String code){
        // isReGet is set in onStart, which must run first.
        if(isReGet){
            MineBindPhoneRequest request = new MineBindPhoneRequest();
            request.setCODE(code);
            request.setPHONE(phone);
            request.setTYPE("b");
            new BindPhoneLoader().execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError apiError) {
                    ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                    return true;
                }
            }) {
                @Override
                protected void handleData(Object data) {
                    CommonResponse response = (CommonResponse) data;
                    handleResponse(response);
                }

                protected void handleResponse(CommonResponse response) {
                    // Expects a stored login; the phone is written into it and saved before
                    // opening SplashActivity.
                    LoginRegiste registe = LoginSession.getLoginInfo();
                    registe.getUserBeans().setPhone(phone);
                    LoginSession.saveLoginInfo(registe);
                    ActivityNavigator.startActivity(getView().getContext(),SplashActivity.class);
                }
            });
        }else{
            // Sends the fields read in onStart, which stay null if no arguments came.
            MineWXBindPhoneRequest request = new MineWXBindPhoneRequest();
            request.setPHONE(phone);
            request.setCODE(code);
            request.setOPENID(openId);
            request.setWX_HEADIMG(headImg);
            request.setWX_NICENAME(nickname);
            new MineWXBindPhoneTask().execute(request).subscribe(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                @Override
                public boolean onApiError(ApiError apiError) {

                    // Codes 4, 6, 7 and 99 only show the message; any code not listed shows
                    // nothing.
                    switch (apiError.getCode()){
                        case "4":
                        case "6":
                        case "7":
                        case "99":
                            ToastUtils.showToast(getView().getContext(), apiError.getMessage());
                            break;
                        // "5" opens the referrer binding screen with the WeChat data
                        case "5":
                            Bundle bundle = new Bundle();
                            bundle.putString("WX_NICENAME",nickname);
                            // The phone goes under lowercase phone, unlike the other keys.
                            bundle.putString("phone",phone);
                            bundle.putString("OPENID",openId);
                            bundle.putString("WX_HEADIMG",headImg);
                            ActivityNavigator.startActivity(getView().getContext(), BindReferrerActivity.class,bundle,false);

                    }
                    return true;
                }
            }) {
                @Override
                protected void handleData(Object data) {
                    LoginRegiste registe = (LoginRegiste) data;
                    handleLogin(registe);
                }

                protected void handleLogin(LoginRegiste data) {
                    // The returned login replaces the stored one before SplashActivity opens.
                    LoginSession.saveLoginInfo(data);
                    ActivityNavigator.startActivity(getView().getContext(),SplashActivity.class);
                }
            });
        }
    }

}
