/*
 * Drives the Home tab under Robolectric. Each test starts the backend, sets or clears the login,
 * and then either taps a function button in the Home feed of SplashActivity or builds the target
 * screen directly. It then checks the screen that was started, the toast that appeared or the
 * dialog that was added. clickHomeButton lays the feed out until the button exists, and open turns
 * a started Intent into a live activity after checking its target class. The @After hook idles the
 * main looper so work posted by the last click runs before the next test.
 */
package com.mobile.mall.moduleImpl.home;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.login.UnLoginActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ShopBackend;
import testsupport.Jobs;
import unnamed.LoginSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's function buttons and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Runs what the last click posted: ButterKnife re-enables clicks (a static flag) that way. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the app's shell, waits for the Home feed and taps one of its function buttons. */
    private static SplashActivity clickHomeButton(int id) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final RecyclerView list = splash.findViewById(R.id.recycler_view_home);
        // The feed fills asynchronously, and a RecyclerView only creates row views during a layout
        // pass. So each poll re-measures the list and lays it out at 1080x4000, and the button is
        // found once its row has been bound.
        Jobs.waitFor("home feed", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return list.findViewById(id) != null;
        });
        list.findViewById(id).performClick();
        return splash;
    }

    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> type, Intent next) {
        // An implicit Intent has no component, so this line would throw rather than report a wrong
        // target class.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured Intent hands its extras to the new activity, and setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity(type, next).setup();
    }

    @Test
    public void leaveMessage_isSentAndScreenCloses() throws Exception {
        // The backend is started before logging in, in this test as in every other test here.
        Jobs.backend();
        Jobs.login("13800000001");
        SplashActivity splash = clickHomeButton(R.id.tv_leave_msg);
        ActivityController<LeaveMessageActivity> controller = open(LeaveMessageActivity.class, shadowOf(splash).getNextStartedActivity());
        LeaveMessageActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_leave_message)).setText("  希望多上新品  ");
        screen.findViewById(R.id.tv_leave_msg_commit).performClick();
        // The screen finishes once the submission is handled, so finishing is what marks the reply
        // as received.
        Jobs.waitFor("reply", screen::isFinishing);
        // Pausing the finished screen moves it out of the foreground before the toast is checked.
        controller.pause();
        assertEquals("留言提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled()); // still shown as the screen closes
    }

    @Test
    public void leaveMessage_blankIsRefused() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        // Built directly rather than through the Home button, because the refusal needs no Intent
        // from the feed.
        LeaveMessageActivity screen = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_leave_message)).setText("   ");
        screen.findViewById(R.id.tv_leave_msg_commit).performClick();
        // Read right after the click with no wait, so the refusal is shown on the click itself.
        assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void qrCode_isShownAndSharedToWeChatTwice() throws Exception {
        ShopBackend backend = Jobs.backend();
        String code = Jobs.login("13800000001").getUserBeans().getMyRecomCode();
        QRCodeActivity screen = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        ImageView qr = screen.findViewById(R.id.iv_qr_code);
        // Holds the drawable the view shows right after setup, so the wait ends only when a
        // different drawable, the loaded picture, replaces it.
        final Object placeholder = qr.getDrawable();
        Jobs.waitFor("QR code picture", () -> qr.getDrawable() != placeholder);
        // The served file name is built from the logged-in user's recommend code, so this proves
        // the picture belongs to this user.
        assertTrue(backend.served("qr-" + code + ".png")); // this user's code
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.iv_share).performClick();
            // The dialog is added under the empty tag. Each round waits for it to appear and,
            // after the WeChat tap, for it to be removed, so the second click opens a fresh
            // dialog.
            Jobs.waitFor("share dialog", () -> screen.getFragmentManager().findFragmentByTag("") != null);
            DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("");
            dialog.getDialog().findViewById(R.id.iv_share_wx).performClick();
            Jobs.waitFor("dialog closed", () -> screen.getFragmentManager().findFragmentByTag("") == null);
        }
        // The picture Glide keeps for this user's code, shared twice, is still usable.
        Bitmap[] kept = new Bitmap[1];
        // Swaps "api/" in the base URL property for the picture path. For example, a base ending
        // in "api/" becomes one ending in "img/qr-<code>.png", the same file the backend served
        // above.
        String path = System.getProperty("api.base.url").replace("api/", "img/qr-" + code + ".png");
        // Asking Glide for the same path delivers the bitmap it keeps for it. That bitmap must not
        // have been recycled by the two shares.
        Glide.with(screen).load(path).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                kept[0] = bitmap;
            }
        });
        // Glide delivers the bitmap asynchronously, so the array slot is polled until
        // onResourceReady fills it.
        Jobs.waitFor("the kept picture", () -> kept[0] != null);
        assertFalse(kept[0].isRecycled());
    }

    @Test
    public void invitePrize_asksLoggedOutUserToLogInAndOffersTheInviteShare() throws Exception {
        Jobs.backend();
        // With no login stored, the first tap must lead to the login gate instead of the invite
        // share.
        LoginSession.clearLoginInfo();
        SplashActivity splash = clickHomeButton(R.id.tv_invite_prize);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnLoginActivity.class.getName(), next.getComponent().getClassName());
        Jobs.login("13800000001");
        // The feed is already laid out from the first tap, so the button can be found from the
        // activity's view tree directly.
        splash.findViewById(R.id.tv_invite_prize).performClick();
        // Once logged in, the same button starts no activity and only adds the dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Jobs.waitFor("invite share dialog", () -> splash.getFragmentManager().findFragmentByTag("") != null);
    }
}
