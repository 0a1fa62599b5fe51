/*
 * Shows the share_fragment layout in a ForwardDialog and routes taps on its two share icons to
 * WeChatShare. iv_share_wx passes isFriend true, which shares to a chat session, and iv_share_pyq
 * passes false, which shares to the timeline. The three overloads differ only in what is shared:
 * an invite link, a bitmap, or a goods detail with its bitmap. Every click the listener receives
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mall.useCase.GoodsDetail;

public class ShareDialogHelper {

    public static void showShareDialog(final Context context) {
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.share_fragment,
                0);
        // context must be an Activity, and the dialog is shown through the framework
        // FragmentManager rather than the support one.
        dialog.show(((Activity) context).getFragmentManager(), "");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids other than the two icons match no case and only dismiss the dialog.
                switch (v.getId()) {
                    case R.id.iv_share_pyq:
                        // The invite needs a logged-in user, because WeChatShare reads the login
                        // info.
                        WeChatShare.shareInviteToWeChat(context, false);
                        break;
                    case R.id.iv_share_wx:
                        WeChatShare.shareInviteToWeChat(context, true);
                        break;
                }
                // Runs after the share request is sent, so the dialog closes on either path.
                dialog.dismiss();
            }
        });
    }

    public static void showShareDialog(final Context context, final Bitmap bitmap) {
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.share_fragment,
                0);
        dialog.show(((Activity) context).getFragmentManager(), "");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_share_pyq:
                        // The full bitmap is shared, and WeChatShare makes a 150x150 copy for the
                        // thumbnail.
                        WeChatShare.shareBitmapToWeChat(context, bitmap, false);
                        break;
                    case R.id.iv_share_wx:
                        WeChatShare.shareBitmapToWeChat(context, bitmap, true);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    public static void showShareDialog(final Context context, final GoodsDetail.Detail detail, final Bitmap bitmap) {
        final ForwardDialog dialog = ForwardDialog.newInstance(R.layout.share_fragment,
                0);
        dialog.show(((Activity) context).getFragmentManager(), "");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_share_pyq:
                        // The detail gives the title and description, and the bitmap is used only
                        // for the thumbnail.
                        WeChatShare.shareGoodsDetailToWeChat(context, detail,bitmap, false);
                        break;
                    case R.id.iv_share_wx:
                        WeChatShare.shareGoodsDetailToWeChat(context,detail, bitmap, true);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

}
