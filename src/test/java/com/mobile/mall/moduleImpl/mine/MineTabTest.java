/*
 * Builds the whole shell through SplashActivity and finds the Mine tab's fragment among the child
 * fragments of the fragment tagged "main". The setup stores the shell in splash and the tab's root
 * view in mine, and every test and helper clicks through these two fields. The tests check the
 * profile summary and the order badges, then the screen each menu row opens. They also check
 * member activation, whose success toast ends with the remaining quota, and the refusals once the
 * quota is used up.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.home.QRCodeActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;
import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab as the shell shows it (SplashActivity → MainFragment → tab 3) and activating a member. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The shell activity; its application shadow holds the intents started from the tab.
     */
    private SplashActivity splash;
    /**
     * Root view of the Mine fragment, set in openMineTab.
     */
    private View mine;

    @Before
    public void openMineTab() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment main = splash.getSupportFragmentManager().findFragmentByTag("main");
        // The tab's fragment may be added before its view exists, so the wait runs until
        // mineFragment finds one with a view.
        Jobs.waitFor("the mine tab", () -> mineFragment(main) != null);
        mine = mineFragment(main).getView();
    }

    /**
     * Returns the first MineFragment among the main fragment's children that already has a view,
     * or null if there is none yet.
     */
    private static MineFragment mineFragment(Fragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) return (MineFragment) f;
        }
        return null;
    }

    @Test
    public void profileSummaryAndOrderBadgesShowFromShowUserInfo() throws Exception {
        TextView nick = mine.findViewById(R.id.tv_nick_name);
        Jobs.waitFor("the profile", () -> "小美".contentEquals(nick.getText()));
        assertEquals("VIP会员", ((TextView) mine.findViewById(R.id.tv_level_name)).getText().toString());
        assertEquals("累计消费：¥2680.00", ((TextView) mine.findViewById(R.id.tv_sale_total)).getText().toString());
        // u1 has one order each unpaid (1), to ship (3) and shipped (4): each icon gets a badge.
        for (int id : new int[]{R.id.iv_un_pay, R.id.iv_un_send_goods, R.id.iv_sended_goods}) {
            // A badge is expected as the last child of each icon's parent, so only the type of
            // that child is checked.
            ViewGroup frame = (ViewGroup) mine.findViewById(id).getParent();
            assertTrue(frame.getChildAt(frame.getChildCount() - 1) instanceof QBadgeView);
        }
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        assertOpens(R.id.tv_receiving_address, MineAddressActivity.class);
        assertOpens(R.id.tv_my_coupon, MineCouponActivity.class);
        assertOpens(R.id.tv_faq, QuestionActivity.class);
        assertOpens(R.id.tv_about_us, AboutUsActivity.class);
        assertOpens(R.id.tv_account_settings, MineAccountSettingActivity.class);
        assertOpens(R.id.tv_sharing_recommendation, QRCodeActivity.class);
        // The to-pay row passes ORDERID "1", the same extra OrderJobsTest gives to preselect the
        // to-pay tab.
        Intent unPay = assertOpens(R.id.ll_un_pay, MineOrderListActivity.class);
        assertEquals("1", unPay.getStringExtra("ORDERID"));
    }

    @Test
    public void activatesAMemberWithinTheQuota() throws Exception {
        MineMemberActivity member = memberScreen();
        assertEquals("VIP会员", ((TextView) member.findViewById(R.id.tv_vip_level)).getText().toString());
        activate(member, "13800000091");
        // The success toast ends with the quota left: a quota of 3 less one activation leaves "2".
        waitForToast(member.getString(R.string.active_sucess_limit_member) + "2");
    }

    @Test
    public void activationRefusals() throws Exception {
        MineMemberActivity member = memberScreen();
        activate(member, "13800000002");
        // A phone that is already registered is refused with its own toast and uses no quota.
        waitForToast(member.getString(R.string.phone_is_registe_cannot_be_actived));
        for (String phone : new String[]{"13800000091", "13800000092", "13800000093"}) activate(member, phone);
        // Three activations use the whole quota: 3 − 3 leaves "0".
        waitForToast(member.getString(R.string.active_sucess_limit_member) + "0");
        activate(member, "13800000094");
        waitForToast(member.getString(R.string.you_member_is_full));
        // Once the quota is full, a further attempt shows the full toast and the member screen
        // finishes.
        assertTrue(member.isFinishing());

        // After switching to a user with no quota, clicking the tab row shows a toast and starts
        // no screen; member is kept only to read string resources.
        Jobs.login("13800000002"); // no quota at all: the tab does not open the screen
        mine.findViewById(R.id.tv_activating_member).performClick();
        waitForToast(member.getString(R.string.members_you_can_activate_is_zero));
        // Earlier intents were taken off the queue by memberScreen, so null here means this click
        // started nothing.
        assertEquals(null, shadowOf(splash.getApplication()).getNextStartedActivity());
    }

    private MineMemberActivity memberScreen() throws Exception {
        mine.findViewById(R.id.tv_activating_member).performClick();
        // A one-element array lets the lambda keep the intent it polls, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it must be kept from the
        // first non-null call.
        Jobs.waitFor("the member screen", () -> (next[0] = shadowOf(splash.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MineMemberActivity.class.getName(), next[0].getComponent().getClassName());
        // Building the activity from the started intent carries its extras into the member screen.
        return Robolectric.buildActivity(MineMemberActivity.class, next[0]).setup().get();
    }

    private static void activate(MineMemberActivity member, String phone) throws Exception {
        ((EditText) member.findViewById(R.id.et_phone)).setText(phone);
        ShadowToast.reset();
        member.findViewById(R.id.bt_activation).performClick();
        Jobs.waitFor("the reply to " + phone, () -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static void waitForToast(String text) throws Exception {
        // Polls until the latest toast equals the expected text exactly.
        Jobs.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Intent assertOpens(int row, Class<?> screen) {
        mine.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce re-arms on the looper
        // Throws on the next line if the click started nothing, since next would be null.
        Intent next = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
