/*
 * Builds WeChat share requests and sends them through the application's wxApi. The content is
 * either a web page carrying the user's invite, a plain image, or a goods page titled with the
 * goods' title. Each method fills a WXMediaMessage, attaches a thumbnail as bytes and uses the
 * current time as the transaction id. isFriend true selects the chat session, and false selects
 * the timeline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.mvpframe.base.BaseApplication;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.useCase.LoginRegiste;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WeChatShare {

    /**
     * @param isFriend true->好友,false->朋友圈
     */
    public static void shareInviteToWeChat(Context context, boolean isFriend) {
        // Requires a logged-in user, because getLoginInfo must be non-null here.
        LoginRegiste.UserBean bean = LoginSession.getLoginInfo().getUserBeans();

        WXWebpageObject webpage = new WXWebpageObject();
        // The user's appuser id is appended as the SHAREID_ query value, so the shared page knows
        // who sent it.
        webpage.webpageUrl = "http://wechat.mall.example/bs/threefriends/index.html#/main?SHAREID_=" + bean.getAppuserId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The title is the user's nickname followed by the invite string.
        msg.title = bean.getNiceName() + context.getString(R.string.invite_you_to_become_ta_honey);
        msg.description = context.getString(R.string.just_give_you_what_you_need_most);
        // The thumbnail is the app icon, decoded and then converted to bytes by ImageUtils.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
        msg.thumbData = ImageUtils.bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp is the transaction id, so two shares in the same millisecond
        // get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.getInstance().wxApi.sendReq(req);
    }

    public static void shareBitmapToWeChat(Context context, Bitmap bitmap, boolean isFriend) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scaled to a fixed 150x150 with filtering, ignoring the aspect ratio. The unscaled bitmap
        // stays in the image object.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = ImageUtils.bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.getInstance().wxApi.sendReq(req);
    }

    public static void shareGoodsDetailToWeChat(Context context, GoodsDetail.Detail detail, Bitmap bitmap, boolean isFriend) {
        // Requires a logged-in user, and only the nickname is read from it.
        LoginRegiste.UserBean bean = LoginSession.getLoginInfo().getUserBeans();

        WXWebpageObject webpage = new WXWebpageObject();
        // Unlike the invite, this link carries no user or goods id.
        webpage.webpageUrl = "http://admin.mall.example/bs/share.html";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The title is the nickname, the for_you_to_share string and then the goods title, and the
        // description is the goods info.
        msg.title = bean.getNiceName() + context.getString(R.string.for_you_to_share) + detail.getTitle();
        msg.description = detail.getInfo();
        // The thumbnail comes from the caller's bitmap, scaled to 150x150 as in
        // shareBitmapToWeChat.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = ImageUtils.bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.getInstance().wxApi.sendReq(req);
    }
}
