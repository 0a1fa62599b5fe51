/*
 * Opens LatestActActivity with the fragment-tag and information-id extras and checks its two
 * fragments. One is a paged activity list that loads its next page once its footer is laid out.
 * The other is a detail view whose HTML is loaded into a WebView. Rows are counted by laying the
 * list out at a large height, and each asynchronous step is awaited with Jobs.waitFor.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.cfw.girlsmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recent activities: the paged list and an activity's detail. */
@RunWith(RobolectricTestRunner.class)
public class LatestActJobsTest {

    /** Opens the screen with the extras HomeFragment sets ([noL]: nobody is logged in). */
    private static LatestActActivity open(String fragmentTag, String informationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LatestActActivity.class);
        // The tag chooses which fragment the activity shows first, and the id is null for the
        // list, which needs no item.
        intent.putExtra("KEY_LOAD_FRAGMENT_TAG", fragmentTag);
        intent.putExtra("KEY_INFORMATION_ID", informationId);
        return Robolectric.buildActivity(LatestActActivity.class, intent).setup().get();
    }

    /** Lays the whole list out, as if the user scrolled to its end. */
    private static int shownRows(RecyclerView list) {
        list.measure(0, 0);
        // A height of 20000 lays out every loaded row and the footer. Laying the footer out is
        // what makes the list ask for its next page.
        list.layout(0, 0, 1080, 20000);
        return list.getChildCount();
    }

    private static String title(LatestActActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void list_pagesOnAtItsEndAndOpensDetail() throws Exception {
        Jobs.backend();
        LatestActActivity screen = open("VALUE_FRAGMENT_LIST", null);
        RecyclerView list = screen.findViewById(R.id.recycler_view_latest_act);
        // Page one (10) with the footer, then page two (2) after the footer is reached.
        Jobs.waitFor("first page", () -> shownRows(list) == 11);
        // 13 counts page one (10 rows), page two (2 rows) and the footer, which is still laid out
        // after the second page arrives.
        Jobs.waitFor("second page", () -> shownRows(list) == 13);
        assertEquals("最新活动", title(screen));
        // Rows 0 to 9 are page one, so index 11 is the second and last row of page two.
        assertEquals("年中庆典", ((TextView) list.getChildAt(11).findViewById(R.id.tv_title)).getText().toString());
        // Tapping a row's image swaps the list for that activity's detail inside the same screen,
        // which also changes the title bar.
        list.getChildAt(0).findViewById(R.id.iv_act_img).performClick();
        Jobs.waitFor("detail", () -> "美妆节开幕".equals(
                ((TextView) screen.findViewById(R.id.tv_detail_title)).getText().toString()));
        assertEquals("活动详情", title(screen));
    }

    @Test
    public void detail_showsHtmlAndBackLeadsToList() throws Exception {
        Jobs.backend();
        // Starts directly on the detail of activity a2, with no list shown first.
        LatestActActivity screen = open("VALUE_FRAGMENT_DETAIL", "a2");
        TextView date = screen.findViewById(R.id.tv_detail_date);
        Jobs.waitFor("detail", () -> "2018-08-08 09:00:00".equals(date.getText().toString()));
        WebView web = screen.findViewById(R.id.webview_information);
        // The shadow records the last loadDataWithBaseURL call, so the HTML body can be inspected
        // without rendering it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每月8日会员双倍积分"));
        screen.findViewById(R.id.iv_back).performClick();
        // The back icon replaces the detail with the list fragment under its tag instead of
        // closing the screen.
        Jobs.waitFor("list after detail", () -> screen.getSupportFragmentManager()
                .findFragmentByTag("VALUE_FRAGMENT_LIST") != null);
        assertEquals("最新活动", title(screen));
        // The system back key then closes the screen.
        screen.onBackPressed();
        Jobs.waitFor("screen closed", screen::isFinishing);
    }
}
