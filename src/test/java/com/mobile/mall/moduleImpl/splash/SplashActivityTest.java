/*
 * Robolectric tests start the app at SplashActivity against the backend. The first walks the four
 * tabs of the fragment tagged main, waiting on each for its data and reading only on-screen texts
 * through shownTexts. The tab helper checks that the pager and the visible child fragment agree.
 * The second swaps RxJava's computation scheduler for a TestScheduler, so the first launch's guide
 * timer moves only when the test advances it. realClock resets RxJavaPlugins after each test so
 * the swap cannot reach later tests.
 */
package com.mobile.mall.moduleImpl.splash;

import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.discover.DiscoverFragment;
import com.mobile.mall.moduleImpl.home.HomeFragment;
import com.mobile.mall.moduleImpl.main.MainFragment;
import com.mobile.mall.moduleImpl.mall.MallFragment;
import com.mobile.mall.moduleImpl.mine.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import testsupport.Jobs;
import unnamed.SpManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts at SplashActivity and switches tabs, the Home feed, and the first launch's guide. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SplashActivityTest {

    @Test
    public void startsOnHomeAndEachTabShowsItsData() throws Exception {
        Jobs.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main fragment holds the tab layout and the pager whose child fragments are the tabs.
        MainFragment main = (MainFragment) splash.getSupportFragmentManager().findFragmentByTag("main");
        TabLayout tabs = splash.findViewById(R.id.tab_layout_nav);
        ViewPager pager = splash.findViewById(R.id.view_pager_content);
        // Each tab has a custom view whose tv_name holds its title.
        assertEquals(Arrays.asList("首页", "商城", "发现", "我的"), Arrays.asList(tabText(tabs, 0),
                tabText(tabs, 1), tabText(tabs, 2), tabText(tabs, 3)));

        View home = tab(main, HomeFragment.class, pager, 0).getView();
        RecyclerView feed = home.findViewById(R.id.recycler_view_home);
        // The feed is filled after the backend replies; a goods image appearing means the goods
        // rows were bound.
        Jobs.waitFor("home feed", () -> feed.findViewById(R.id.iv_goods) != null);
        ViewPager banners = home.findViewById(R.id.view_pager_banner);
        assertEquals(2 + 2, banners.getAdapter().getCount()); // the 2 banners, and a copy at each end to loop
        // shownTexts skips hidden views and views outside the window, so texts on the banner's
        // off-screen pages are not counted.
        assertTrue(shownTexts(home).containsAll(Arrays.asList("新用户注册即享会员价", "小美", "粉丝：128", "最新活动")));
        List<Object> goods = new ArrayList<>();
        // Goods rows are recognised by their image view, and each row's tag holds its goods id.
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (feed.getChildAt(i).findViewById(R.id.iv_goods) != null) goods.add(feed.getChildAt(i).getTag());
        }
        assertEquals(Arrays.asList("g1", "g2", "g3", "g5"), goods); // the recommended goods
        // On a phone's 400 px of feed the goods scroll past the screen and back: their rows are bound again.
        feed.measure(View.MeasureSpec.makeMeasureSpec(feed.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        feed.layout(feed.getLeft(), feed.getTop(), feed.getRight(), feed.getTop() + 400);
        feed.scrollBy(0, 2000);
        assertEquals("g5", feed.getChildAt(feed.getChildCount() - 1).getTag());
        feed.scrollBy(0, -2000);
        // After scrolling back, position 0 has a view holder again, so the first row was bound a
        // second time.
        assertNotNull(feed.findViewHolderForAdapterPosition(0));

        // Selecting a tab moves the pager, which tab then checks against the expected position.
        tabs.getTabAt(1).select();
        View mall = tab(main, MallFragment.class, pager, 1).getView();
        Jobs.waitFor("mall goods", () -> shownTexts(mall).contains("补水精华液"));
        assertTrue(shownTexts(mall).containsAll(Arrays.asList("美妆护肤", "服饰鞋包", "食品保健", "柔雾口红")));
        assertFalse(shownTexts(mall).contains("纯棉T恤")); // another category's

        tabs.getTabAt(2).select();
        View discover = tab(main, DiscoverFragment.class, pager, 2).getView();
        Jobs.waitFor("materials", () -> shownTexts(discover).contains("补水精华液上新啦，限时优惠！"));
        assertTrue(shownTexts(discover).containsAll(Arrays.asList("#新品推荐#", "#美妆教程#", "#用户晒单#", "三步学会日常淡妆。")));

        // Logged out, the Mine tab asks for no profile and shows none.
        tabs.getTabAt(3).select();
        // No login is made in this test, so the nickname stays empty.
        View mine = tab(main, MineFragment.class, pager, 3).getView();
        assertEquals("", ((TextView) mine.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void firstLaunchShowsTheGuideForFourSeconds() throws Exception {
        Jobs.backend();
        TestScheduler clock = new TestScheduler(); // the guide's delay runs on this clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The first-launch flag is set so SplashActivity shows the guide.
        SpManager.getInstance().put("firstLunch", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FragmentManager fragments = splash.getSupportFragmentManager();
        Fragment guide = fragments.findFragmentByTag("navigation");
        assertTrue(guide instanceof NavigationFragment && guide.getView().isShown());
        // The guide clears the flag as soon as it is shown.
        assertFalse(SpManager.getInstance().get("firstLunch", true));
        // At 3900 ms, 100 ms before four seconds, the guide must still be added.
        clock.advanceTimeBy(3900, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isAdded());
        // Each poll advances the clock by another 100 ms, so the guide goes once four seconds have
        // passed.
        Jobs.waitFor("guide removed", () -> {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            return fragments.findFragmentByTag("navigation") == null;
        });
        assertTrue(fragments.findFragmentByTag("main").isVisible());
        // The next start goes straight to the tabs.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("navigation"));
    }

    @After
    public void realClock() {
        // Runs after each test, even a failed one, and puts back the default schedulers.
        RxJavaPlugins.reset();
    }

    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString();
    }

    /** The pager shows this tab, and the tab's fragment is of the type the shell puts there. */
    private static Fragment tab(MainFragment main, Class<?> type, ViewPager pager, int position) throws Exception {
        // Checks the pager first, then idles 100 ms so the selected page can lay out and scroll.
        assertEquals(position, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a few frames: layout and scroll
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The matching child fragment must be the visible one and have a view; if none
                // matches, the test fails naming the type.
                assertTrue(f.getUserVisibleHint());
                assertNotNull(f.getView());
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts on screen in the view: shown and inside the window (not on an off-screen page). */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not shown, or has no part inside the window, is skipped together with all
        // of its children.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
