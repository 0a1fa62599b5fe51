/*
 * Stand-in for the WeChat app, which can't be had here. The app's own "not installed" checks stop
 * its requests on this machine, so a test calls this where WeChat would have answered: it sends
 * WeChat's answer to the app's wxapi activity through the SDK's own MMessageActV2.send. For tests
 * only; never part of the app.
 */
package standin;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;

public final class WeChatApp {

    /** This WeChat user agrees to sign in: the answer carries a code from WeChat's sign-in service. */
    public static void signIn(Context app, String openId) throws IOException {
        answerSignIn(app, BaseResp.ErrCode.ERR_OK, ShopBackend.shared().weChatCode(openId));
    }

    /** A sign-in answer: its error code (0 when the user agreed) and the code it carries. */
    public static void answerSignIn(Context app, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        answer(app, resp, ".wxapi.WXEntryActivity");
    }

    /** WeChat's answer to a payment: 0 paid, another code not. */
    public static void pay(Context app, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        answer(app, resp, ".wxapi.WXPayEntryActivity");
    }

    private static void answer(Context app, BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // what the SDK takes as from WeChat
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
    }

    private WeChatApp() {
    }
}
