/*
 * Checks the message features for the user logged in as 13800000001. These are the unread marker
 * on the Home bell in SplashActivity and its link to MessageActivity, and opening a message into
 * the fragment tagged detail, then coming back to find the row shown as read. It also covers
 * pull-down refresh and pull-up paging on the list. Each test prepares the backend and login
 * itself, then waits with Jobs.waitFor for what the screens load later. pull feeds raw touch
 * events to the refresh layout, and settle drains the main looper after every test.
 */
package com.mobile.mall.moduleImpl.message;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.text;

/** The unread marker on the Home bell, the message list, a message's detail, read state. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** Runs what the last click posted: ButterKnife re-enables clicks (a static flag) that way. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag over the view: dy > 0 pulls down, dy < 0 pulls up. */
    private static void pull(View view, float dy) {
        // All four events share the down time t and follow 50 ms apart, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        // For pull(view, 400) the finger goes 300 → 500 → 700 and lifts at 700; for −400 it goes
        // 300 → 100 → −100.
        float y = 300;
        // x stays at 100 for every event, so the drag is purely vertical.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    @Test
    public void homeBell_marksUnreadAndOpensMessageCentre() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View bell = splash.findViewById(R.id.iv_notification);
        // The bell's selected state is the unread marker; the test waits until it turns on.
        Jobs.waitFor("unread marker", bell::isSelected);
        bell.performClick();
        // The launch is read from the splash activity's shadow right after the click.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void list_opensDetailAndMarksRowRead() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_message);
        // getChildCount counts rows that are laid out, so this waits for three rows on screen, not
        // only in the adapter.
        Jobs.waitFor("messages", () -> list.getChildCount() == 3);
        assertEquals("我的消息", text(screen.getWindow().getDecorView(), R.id.tv_title));
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tv_title);
        // The first row starts unread; its title colour is kept to compare after it has been
        // opened.
        int unreadColour = firstTitle.getCurrentTextColor();
        list.getChildAt(0).performClick();
        // The detail counts as ready once its date shows this message's time; the title and body
        // are checked after that.
        Jobs.waitFor("detail", () -> {
            Fragment detail = screen.getSupportFragmentManager().findFragmentByTag("detail");
            return detail != null && detail.getView() != null
                    && "2018-09-01 08:00:00".equals(text(detail.getView(), R.id.tv_date));
        });
        View detail = screen.getSupportFragmentManager().findFragmentByTag("detail").getView();
        assertEquals("欢迎加入美美商城", text(detail, R.id.tv_title));
        WebView web = detail.findViewById(R.id.wv_detail);
        // The body is loaded as HTML data, so the shadow's last loadDataWithBaseURL call holds its
        // text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("感谢您的注册"));
        // The activity title reads 消息详情 while the detail shows, and 我的消息 again after back.
        assertEquals("消息详情", text(screen.getWindow().getDecorView(), R.id.tv_title));
        screen.findViewById(R.id.iv_back).performClick();
        Jobs.waitFor("list again", () -> "我的消息".equals(text(screen.getWindow().getDecorView(), R.id.tv_title)));
        // The opened first row changed its title colour, while the unopened second row keeps the
        // unread colour.
        assertNotEquals(unreadColour, ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(unreadColour, ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void list_pullDownReplacesAndPullUpAppends() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_message);
        Jobs.waitFor("messages", () -> list.getAdapter().getItemCount() == 3);
        View refresh = screen.findViewById(R.id.refresh_layout);
        pull(refresh, 400);   // page 1 again: replaces, still 3
        // Waits until the list's translationY is back at 0 or the count has changed; the next
        // assertion reports a changed count.
        Jobs.waitFor("refresh", () -> list.getAdapter().getItemCount() != 3 || list.getTranslationY() == 0);
        assertEquals(3, list.getAdapter().getItemCount());
        pull(refresh, -400);  // page 2 is empty: appended, still 3
        // Waits until the list's translationY is back at 0; the count is then checked.
        Jobs.waitFor("more", () -> list.getTranslationY() == 0);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
