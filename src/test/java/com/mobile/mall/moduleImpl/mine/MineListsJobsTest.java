/*
 * Robolectric tests for several list screens of the Mine area: favourite goods, coupons, fans by
 * level, the FAQ and the about-us page. Each test builds the screen's activity and waits with
 * Jobs.waitFor until rows loaded from the backend appear. It then reads row text through Jobs.text
 * and clicks with Jobs.click. It checks the result by a toast, by the next started intent, or by
 * opening the screen again.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.mall.useCase.MallDoCollectRequest;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.Jobs;
import unnamed.ApiManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;
import static testsupport.Jobs.text;

/** Favourite goods, coupons, fans by level, the FAQ and about us. */
@RunWith(RobolectricTestRunner.class)
public class MineListsJobsTest {

    @Before
    public void logIn() throws Exception {
        // Runs before each test: the backend call comes first and the login follows, so every test
        // starts with a session for the same user.
        Jobs.backend();
        Jobs.login("13800000001");
    }

    @Test
    public void favouriteGoodsListAndRemoveTwoInARow() throws Exception {
        MallDoCollectRequest g1 = new MallDoCollectRequest();
        g1.setCARDINFO_ID("g1");
        g1.setCOLLECTTYPE("2");
        ApiManager.getInstance().doCollect(g1).blockingFirst(); // listed after g2
        MyFavoriteActivtiy screen = Robolectric.buildActivity(MyFavoriteActivtiy.class).setup().get();
        // The favourites list sits in the first fragment of the activity; index 0 relies on that
        // fragment order.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc_content);
        // Rows arrive asynchronously, so the test polls the child count instead of asserting it at
        // once.
        Jobs.waitFor("the goods rows", () -> list.getChildCount() == 2);
        assertEquals("柔雾口红", text(list.getChildAt(0), R.id.tv_material_title));

        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        // The first removal is checked on the adapter count, since removed child views may still
        // be attached until the next layout.
        Jobs.waitFor("one row left", () -> list.getAdapter().getItemCount() == 1);
        // The remaining row is looked up by adapter position 0, so the click reaches the row still
        // in the data and not a stale child view.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        Jobs.waitFor("the empty list", () -> list.getAdapter().getItemCount() == 0);
        // The toast is read after the second removal, so it belongs to the last uncollect.
        assertEquals(screen.getString(R.string.uncollect_success), ShadowToast.getTextOfLatestToast());
        // A fresh activity loads the favourites again, so the no-data text shows that both
        // removals reached the backend and did not only leave the adapter.
        MyFavoriteActivtiy again = Robolectric.buildActivity(MyFavoriteActivtiy.class).setup().get();
        View page = again.getSupportFragmentManager().getFragments().get(0).getView();
        Jobs.waitFor("the no-data text", () -> page.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnusedCouponLeadsToTheMallTab() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        MineCouponActivity screen = Robolectric.buildActivity(MineCouponActivity.class).setup().get();
        // The coupon screen holds two fragments: index 0 lists unused coupons and index 1 lists
        // used ones.
        Fragment unused = screen.getSupportFragmentManager().getFragments().get(0);
        Fragment used = screen.getSupportFragmentManager().getFragments().get(1);
        RecyclerView unusedList = unused.getView().findViewById(R.id.rc_content);
        RecyclerView usedList = used.getView().findViewById(R.id.rc_content);
        // Both lists load on their own, so one wait covers both counts: 2 unused and 1 used.
        Jobs.waitFor("the coupons", () -> unusedList.getChildCount() == 2 && usedList.getChildCount() == 1);
        assertEquals("20.00", text(unusedList.getChildAt(1), R.id.tv_money));

        click(unusedList.getChildAt(0).findViewById(R.id.ll_content));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // newIntent hands the started intent to the running splash activity, which switches its
        // pager from that intent.
        splash.newIntent(next);
        ViewPager tabs = splash.get().findViewById(R.id.view_pager_content);
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void fansByLevelWithTheLevelPopup() throws Exception {
        MyFansActivity screen = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_content);
        Jobs.waitFor("the first level's fan", () -> list.getChildCount() == 1);
        // Before any level is picked, the screen shows the total sales and the first level's title
        // and fan.
        assertEquals("总销售业绩： ¥1410.00", text(screen.getWindow().getDecorView(), R.id.tv_sale_total));
        assertEquals("普通会员", text(screen.getWindow().getDecorView(), R.id.tv_section_titel));
        assertEquals("13800000002", text(list.getChildAt(0), R.id.tv_phone));

        click(screen.findViewById(R.id.ll_section));
        // The level picker is a PopupWindow, which is read from the application shadow as the
        // latest one shown.
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        RecyclerView levels = popup.getContentView().findViewById(R.id.rc_content);
        Jobs.waitFor("three levels", () -> levels.getChildCount() == 3);
        // Index 2 is the third of the three levels; choosing it reloads the fan list, so the wait
        // polls until row 0 shows a different phone.
        click(levels.getChildAt(2).findViewById(R.id.rl_content));
        Jobs.waitFor("the gold member", () -> "13800000003".equals(text(list.getChildAt(0), R.id.tv_phone)));
        assertEquals("金牌会员", text(screen.getWindow().getDecorView(), R.id.tv_section_titel));
    }

    @Test
    public void faqListsQuestionsWithAnswers() throws Exception {
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_content);
        Jobs.waitFor("a question", () -> list.getChildCount() > 0);
        // The title is compared verbatim, surrounding spaces included, while the answer on the
        // next line is trimmed first.
        assertEquals(" 如何成为会员？ ", text(list.getChildAt(0), R.id.tv_quest_title));
        assertEquals("填写推荐码注册即可成为会员。", text(list.getChildAt(0), R.id.tv_quest_content).trim());
    }

    @Test
    public void aboutUsShowsTheCompanyAndDialsIt() throws Exception {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Company data loads asynchronously, so the name is polled before the phone is read.
        Jobs.waitFor("the company", () -> "美美商城".equals(text(root, R.id.tv_company_name)));
        assertEquals("400-800-1234", text(root, R.id.tv_company_phone));

        click(screen.findViewById(R.id.ll_company_phone));
        // The dial intent is read from the application shadow; its data must be a tel: URI built
        // from the displayed number.
        Intent dial = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
