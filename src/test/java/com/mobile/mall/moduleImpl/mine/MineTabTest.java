package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.home.QRCodeActivity;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;
import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: the Mine tab as the shell shows it (SplashActivity → MainFragment → tab 3). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private SplashActivity splash;
    private View mine;

    @Before
    public void openMineTab() throws Exception {
        Jobs.backend();
        Jobs.login("13800000001");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment main = splash.getSupportFragmentManager().findFragmentByTag("main");
        Jobs.waitFor("the mine tab", () -> mineFragment(main) != null);
        mine = mineFragment(main).getView();
    }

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
        Intent unPay = assertOpens(R.id.ll_un_pay, MineOrderListActivity.class);
        assertEquals("1", unPay.getStringExtra("ORDERID"));
    }

    private Intent assertOpens(int row, Class<?> screen) {
        mine.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce re-arms on the looper
        Intent next = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
