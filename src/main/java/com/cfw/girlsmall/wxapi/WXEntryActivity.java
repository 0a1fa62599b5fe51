package com.cfw.girlsmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.mvpframe.base.BaseApplication;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.SchedulerProvider;

/**
 * WeChat's answers to the app's sign-in and share requests. A sign-in that succeeded carries a
 * code: WeChat's sign-in API turns it into the openid, then the nickname and head image, which go
 * into BaseApplication's session; the screen beneath (UnLoginActivity or MineBindWXActivity) goes
 * on in its onResume. Every other answer only finishes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** WeChat's sign-in API; the system property wx.api.base.url points it elsewhere. */
    private static final String WX_API = System.getProperty("wx.api.base.url", "https://api.weixin.qq.com/");
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getInstance().wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            signIn(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    /** The code for an access token and the openid, then those for the user's profile. */
    private void signIn(final String code) {
        Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws IOException {
                JsonObject token = get(HttpUrl.parse(WX_API + "sns/oauth2/access_token").newBuilder()
                        .addQueryParameter("appid", BaseApplication.WX_APP_ID)
                        .addQueryParameter("secret", BaseApplication.WX_APP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code").build());
                return get(HttpUrl.parse(WX_API + "sns/userinfo").newBuilder()
                        .addQueryParameter("access_token", token.get("access_token").getAsString())
                        .addQueryParameter("openid", token.get("openid").getAsString()).build());
            }
        }).subscribeOn(SchedulerProvider.getInstance().getIoScheduler())
                .observeOn(SchedulerProvider.getInstance().getMainScheduler())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject user) {
                        BaseApplication app = BaseApplication.getInstance();
                        app.setSessionUser(user.get("openid").getAsString());
                        app.setSessionToken(user.get("nickname").getAsString());
                        app.setSessionId(user.get("headimgurl").getAsString());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        finish();
                    }
                });
    }

    /** One call to the sign-in API; WeChat's error reply (an errcode) fails it. */
    private static JsonObject get(HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (reply.has("errcode")) {
                throw new IOException(reply.get("errmsg").getAsString());
            }
            return reply;
        }
    }
}
