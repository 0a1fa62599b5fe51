/*
 * Drives the mall screens under Robolectric against the backend that Jobs.backend() prepares. The
 * screens are the Mall tab reached through SplashActivity, its category pager and per-category
 * goods grids, the offline retry panel, and MallSearchActivity with its keyword history. Each test
 * builds its activity and waits on a condition through Jobs.waitFor for loads that finish later.
 * It then forces a measure and layout pass so RecyclerView view holders exist before they are read
 * or clicked. The keyword history is emptied before every test, so keywords saved in one test
 * never show up in the next.
 */
package com.mobile.mall.moduleImpl.mall;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Jobs;
import unnamed.SearchHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Jobs.click;

/** The Mall tab's categories and goods grid, and search with history. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

    @Before
    public void backend() throws Exception {
        // The categories, goods and search results asserted below are the ones served after this
        // call.
        Jobs.backend();
        // Empties the stored keyword history, because the search tests assert the exact history
        // list afterwards.
        SearchHistory.saveHistory(new ArrayList<>());
    }

    @Test
    public void mallTabShowsOneGridPerCategoryAndACellOpensTheDetail() throws Exception {
        // setup() takes the activity through create, start and resume, so the fragment tagged main
        // and its Mall tab get attached.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MallFragment mall = mallFragment(splash);
        ViewPager pager = mall.getView().findViewById(R.id.view_pager_mall);
        // A non-null adapter is the sign used here that the categories have arrived; calling
        // getCount on a null adapter would throw.
        Jobs.waitFor("the categories", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 1 is the second of the three categories.
        assertEquals("服饰鞋包", pager.getAdapter().getPageTitle(1).toString());

        // firstGrid is looked up again on every check rather than once, because the t1 list
        // fragment may get its view only after the pager fills.
        Jobs.waitFor("the first category's goods", () -> firstGrid(mall).getAdapter().getItemCount() == 2);
        RecyclerView grid = firstGrid(mall);
        assertEquals(Arrays.asList("补水精华液", "柔雾口红"), titles(grid));

        // Position 1 is the second goods, 柔雾口红, so the detail intent must carry its id g2.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_content).performClick();
        // The launch is recorded on splash, the activity that hosts the fragment.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g2", next.getStringExtra("KEY_CARDINFO_ID"));
        // getNextStartedActivity removes each intent it returns, so this later call sees only the
        // search launch.
        click(mall.getView().findViewById(R.id.iv_search));
        assertEquals(MallSearchActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheMallShowsTheRetryPanelAndReloadBringsTheCategories() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info for restoring later, then reports no network so the
        // fragment loads without a connection.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MallFragment mall = mallFragment(splash);
        View panel = mall.getView().findViewById(R.id.cl_no_network);
        // The retry panel must already be visible once setup returns.
        assertEquals(View.VISIBLE, panel.getVisibility());

        // The network comes back before reload is tapped, so the reload can fetch the categories
        // and the panel must turn GONE.
        shadowOf(cm).setActiveNetworkInfo(online);
        click(mall.getView().findViewById(R.id.tv_re_load));
        ViewPager pager = mall.getView().findViewById(R.id.view_pager_mall);
        Jobs.waitFor("the categories", () -> pager.getAdapter() != null);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void searchSendsTheKeywordShowsResultsAndKeepsItInHistory() throws Exception {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("口红");
        // The search is triggered through the keyboard's search action on the box, as when a user
        // presses search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        Jobs.waitFor("the results", () -> results.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("柔雾口红"), titles(results));
        // While results are shown, the history panel is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.cl_search_history).getVisibility());
        assertEquals(Arrays.asList("口红"), SearchHistory.getHistory());
    }

    @Test
    public void historyEntryTapSearchesItAndDeleteModeSavesTheEditedList() throws Exception {
        // Seeds two entries; the list shows them in this order, so position 1 is T恤.
        SearchHistory.saveHistory(new ArrayList<>(Arrays.asList("精华", "T恤")));
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.recycler_view_history);
        // Laid out by hand so view holders exist for the clicks below.
        layout(history);
        assertEquals(2, history.getAdapter().getItemCount());

        // Tapping an entry copies it into the box and searches for it.
        click(history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_history));
        assertEquals("T恤", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        Jobs.waitFor("the results", () -> results.getAdapter().getItemCount() == 1);
        // The tapped keyword moves to the front and is not added twice: [精华, T恤] becomes [T恤, 精华].
        assertEquals(Arrays.asList("T恤", "精华"), SearchHistory.getHistory());

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // With the box emptied, tv_edit enters delete mode; the edited list is asserted only after
        // the second tap on it ends that mode.
        TextView edit = search.findViewById(R.id.tv_edit);
        click(edit);
        // Laid out again so the rows bound in delete mode expose iv_delete.
        layout(history);
        // Position 0 is now T恤, so only 精华 should remain.
        click(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        click(edit);
        assertEquals(Arrays.asList("精华"), SearchHistory.getHistory());
    }

    /**
     * Returns the first MallFragment among the child fragments of the fragment tagged main whose
     * view exists. The one-element array lets the lambda hand the match back, since a lambda may
     * only read effectively final locals.
     */
    static MallFragment mallFragment(SplashActivity splash) throws Exception {
        Fragment main = splash.getSupportFragmentManager().findFragmentByTag("main");
        MallFragment[] found = new MallFragment[1];
        Jobs.waitFor("the mall tab", () -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof MallFragment && f.getView() != null) found[0] = (MallFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView firstGrid(MallFragment mall) {
        // Picks the list fragment whose AUG argument is t1 and that already has a view, and lays
        // out its grid so rows have holders.
        for (Fragment f : mall.getChildFragmentManager().getFragments()) {
            if (f instanceof MallListFragment && f.getView() != null
                    && "t1".equals(f.getArguments().getString("AUG"))) {
                RecyclerView grid = f.getView().findViewById(R.id.rc_content);
                layout(grid);
                return grid;
            }
        }
        // Thrown when no t1 fragment with a view exists yet.
        throw new AssertionError("no grid for t1");
    }

    /**
     * Measures and lays the view out at exactly 480 by 800 pixels. RecyclerView binds holders only
     * during layout, so without this pass findViewHolderForAdapterPosition may return null.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /**
     * Reads the food_name text of each adapter position in order. Every position has to fit in the
     * 800-pixel height, or its holder is null and the cast line throws.
     */
    private static List<String> titles(RecyclerView grid) {
        layout(grid);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.food_name)).getText().toString());
        }
        return titles;
    }
}
