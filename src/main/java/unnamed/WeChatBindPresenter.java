/*
 * Manages binding the account to WeChat, and a non-empty WeChat head image in the stored login
 * record means the account is bound. toggleWeChatBinding either unbinds on the server and clears
 * the stored WeChat name and image, or, when unbound, starts WeChat authorization through the SDK.
 * bindWeChat uses the openid held in the application's session user, plus the image and nickname
 * held in the session id and token, to bind on the server. It then stores the returned WeChat name
 * and image in the login record.
 */
package unnamed;

import android.mvpframe.base.BaseApplication;
import android.text.TextUtils;
import android.util.Log;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.retrofit.CommonResponse;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWX;
import com.mobile.mall.moduleImpl.mine.usecase.MineBindWXRequest;
import com.mobile.mall.moduleImpl.mine.usecase.MineUnBindWXRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatBindPresenter extends BasePresenter2{
    private MineContract.WeChatBindView view;

    @Override
    public void onStart() {
        view = (MineContract.WeChatBindView) getView();
        LoginRegiste registeData = LoginSession.getLoginInfo();
        String wx_headImg = registeData.getUserBeans().getWxHeadImg();
        // The bound state follows the head image; the avatar and nickname are only shown when it
        // is non-empty.
        view.showBindState(!TextUtils.isEmpty(wx_headImg));
        if (!TextUtils.isEmpty(wx_headImg)) {
            view.showWeChatAvatar(wx_headImg);
            view.showNotice(registeData.getUserBeans().getWxniceName());
        }
    }

    public void toggleWeChatBinding() {
        LoginRegiste registeData = LoginSession.getLoginInfo();
        // A non-empty stored head image counts as bound, so this branch unbinds.
        if (!TextUtils.isEmpty(registeData.getUserBeans().getWxHeadImg())) {//1.已绑定的状态下，点击解除绑定，清空数据
            MineUnBindWXRequest request = new MineUnBindWXRequest();
            new MineUnbindWXTask().setRequest(request)
                    .execute(new CommonConsumer(){
                        @Override
                        protected void handleData(Object data) {
                            onWeChatUnbound((CommonResponse)data);
                        }

                        protected void onWeChatUnbound(CommonResponse cardinfo) {
                            LoginRegiste registeData = LoginSession.getLoginInfo();
                            // Name and image are cleared in the stored record, which is then
                            // saved. The session user is also emptied, so a later bindWeChat finds
                            // no openid and does nothing until it is filled again.
                            registeData.getUserBeans().setWxHeadImg("");
                            registeData.getUserBeans().setWxniceName("");
                            BaseApplication.getInstance().setSessionUser("");
                            LoginSession.saveLoginInfo(registeData);

                            view.showWeChatAvatar("");
                            view.showBindState(false);
                        }
                    });
        } else {
            //2.未绑定的状态下，点击打开微信，进行授权绑定,设置微信收到的消息
            if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                // Without the WeChat app installed only a toast is shown and no request is sent.
                ToastUtils.showToast(getView().getContext(), getView().getContext().getString(R.string.no_wechat_client_installed));
            } else {
                SendAuth.Req req = new SendAuth.Req();
                // Requests the snsapi_userinfo scope through the SDK; bindWeChat reads the session
                // values, not a result of this call.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                BaseApplication.getInstance().wxApi.sendReq(req);
            }
        }
    }

    public void bindWeChat() {
        LoginRegiste registeData = LoginSession.getLoginInfo();
        String wx_headImg = registeData.getUserBeans().getWxHeadImg();
        String wx_openId = BaseApplication.getInstance().getSessionUser();
        // Binding is attempted only while not bound and with a non-empty openid; otherwise the
        // call does nothing.
        if (TextUtils.isEmpty(wx_headImg) && !TextUtils.isEmpty(wx_openId)) {
            final MineBindWXRequest request = new MineBindWXRequest();
            request.setOPENID(BaseApplication.getInstance().getSessionUser());
            // The session id is sent as the head image and the session token as the nickname.
            request.setWX_HEADIMG(BaseApplication.getInstance().getSessionId());
            request.setWX_NICENAME(BaseApplication.getInstance().getSessionToken());
            new BindWxLoader().setRequest(request)
                    .execute(new CommonConsumer(new CommonConsumer.ApiErrorListener() {
                        @Override
                        public boolean onApiError(ApiError e) {
                            ToastUtils.showToast(getView().getContext(), e.getErrorMessage());
                            return true;
                        }
                    }) {
                    @Override
                        protected void handleData(Object data) {
                            onWeChatBound((MineBindWX)data);
                        }

                        protected void onWeChatBound(MineBindWX mineBindWX) {
                            MineBindWX.MineBindWXBean mineBindWXBean = mineBindWX.getData();
                            Log.i("Devon", "wx登录" + mineBindWXBean.getWXHEADIMG() + mineBindWXBean.getWXNICENAME());
                            LoginRegiste registeData = LoginSession.getLoginInfo();
                            // The stored record takes the image and name the server returned, not
                            // the session values.
                            registeData.getUserBeans().setWxHeadImg(mineBindWXBean.getWXHEADIMG());
                            registeData.getUserBeans().setWxniceName(mineBindWXBean.getWXNICENAME());
                            LoginSession.saveLoginInfo(registeData);

                            // The view is refreshed from the session values rather than the server
                            // response: bound state from the openid, avatar from the session id
                            // and notice from the session token.
                            view.showBindState(!TextUtils.isEmpty(BaseApplication.getInstance().getSessionUser()));
                            view.showWeChatAvatar(BaseApplication.getInstance().getSessionId());
                            view.showNotice(BaseApplication.getInstance().getSessionToken());
                        }
                    });
        }
    }
}
