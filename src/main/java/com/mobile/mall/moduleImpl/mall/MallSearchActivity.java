/*
 * A goods search screen that switches between a search history panel and a two-column results
 * grid. A keyboard search clears the old results first and then searches. A keyword set through
 * fillKeyword searches without clearing. Either way the keyword is saved to SearchHistory and sent
 * to a MallListPresenter. showSearchResult appends or replaces the results, then shows the grid
 * and hides the history. Emptying the search box reverses that and rereads the history. The edit
 * button toggles delete mode on the history and saves the list when editing ends.
 */
package com.mobile.mall.moduleImpl.mall;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.mvpframe.base.BaseActivityImpl;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.lib.recyclerview.manager.FlowLayoutManager;
import com.mobile.mall.lib.recyclerview.wrapper.EmptyWrapper;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import unnamed.BasePresenter;
import io.reactivex.schedulers.Schedulers;
import unnamed.KeyboardUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MallListPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.SearchHistory;
import unnamed.ShoppingCarContract;

public class MallSearchActivity extends BaseActivityImpl implements ShoppingCarContract.ShoppingCarItemView {

    private MallListAdapter listAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Held so that a new search can dispose of one that has not yet delivered its keyword.
     */
    private Disposable searchDisposable;

    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view_history)
    RecyclerView recyclerViewHistory;

    @BindView(R.id.cl_search_history)
    View searchHistory;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_search_activity;
    }

    @Override
    public void loadData() {
        initSearchList();
        initHistory();
    }

    private void initHistory() {

        List<String> history = SearchHistory.getHistory();

        historyAdapter = new SearchHistoryAdapter();
        historyAdapter.setHistory(history);
        // Later history refreshes call recyclerViewHistory.getAdapter(), which is this wrapper,
        // not historyAdapter itself.
        EmptyWrapper emptyWrapper = new EmptyWrapper(historyAdapter);

        recyclerViewHistory.setLayoutManager(new FlowLayoutManager());
        recyclerViewHistory.setAdapter(emptyWrapper);

    }

    private void initSearchList() {
        listAdapter = new MallListAdapter(getContext());

        recyclerViewSearch.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewSearch.setAdapter(listAdapter);
        // Pull-to-refresh reloads the current search, and load-more asks for its next page.
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((MallListPresenter) getPresenter()).reload();
            }

            @Override
            public void loadMore() {
                ((MallListPresenter) getPresenter()).loadNextPage();
            }
        });

    }

    public MallListPresenter newPresenter() {
        return new MallListPresenter();
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSearch(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is handled. Returning false for other actions leaves
        // them to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = view.getText().toString();
            // Old results are dropped before the new search, and the grid is redrawn to match.
            listAdapter.getData().clear();
            recyclerViewSearch.getAdapter().notifyDataSetChanged();
            search(keyword);
            KeyboardUtils.hideKeyboard(etSearch);
            handled = true;
        }
        return handled;
    }

    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // An earlier pending search is disposed first, so only the latest keyword reaches the
            // presenter. An empty keyword does nothing.
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // The keyword is delivered on the main thread, where it is added to history and passed
            // to the presenter's search.
            searchDisposable = Observable.just(keyword)
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Log.d("searchKey", "accept: " + s);
                            SearchHistory.addHistory(s);
                            ((MallListPresenter) getPresenter()).search(s);
                        }
                    });
        }
    }

    @Override
    public void showSearchResult(List<MallInfoList.MallInfoBean> results, boolean memo) {
        // memo true means a next page: results are appended and load-more is stopped. false
        // replaces the results and stops refresh.
        if (memo) {
            listAdapter.addData(results);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
            listAdapter.setData(results);
        }
        recyclerViewSearch.getAdapter().notifyDataSetChanged();
        // Refresh is enabled again here because resetSearch disables it while the box is empty.
        refreshLayout.setEnabled(true);
        refreshLayout.setVisibility(View.VISIBLE);
        searchHistory.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSearchKeyEmpty(Editable s) {
        String search = s.toString();
        resetSearch(search);
    }

    @Override
    public void fillKeyword(String s) {
        // Moves the cursor to the end of the filled keyword. search then runs without clearing the
        // current results first.
        etSearch.setText(s);
        etSearch.setSelection(s.length());
        search(s);
        KeyboardUtils.hideKeyboard(etSearch);
    }

    private void resetSearch(String search) {
        // An empty box clears the results, hides the grid, disables its refresh layout and reloads
        // the stored history into the panel.
        if (TextUtils.isEmpty(search)) {
            listAdapter.getData().clear();
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.setEnabled(false);
            recyclerViewSearch.getAdapter().notifyDataSetChanged();

            List<String> history = SearchHistory.getHistory();
            historyAdapter.setHistory(history);
            recyclerViewHistory.getAdapter().notifyDataSetChanged();

            searchHistory.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(etSearch);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel(View view) {
        // Closes the screen and hides the keyboard for this activity's window.
        finish();
        KeyboardUtils.hideKeyboard(MallSearchActivity.this);
    }

    @OnClick(R.id.tv_edit)
    public void onHistoryEditClicked(TextView view) {
        // Toggles delete mode, then reads the new state to choose the button text: the finish
        // label while delete mode is on, the delete label otherwise.
        boolean finish = historyAdapter.isDeleteVisible();
        historyAdapter.setDeleteVisible(!finish);
        recyclerViewHistory.getAdapter().notifyDataSetChanged();

        finish = historyAdapter.isDeleteVisible();
        view.setText(finish ? getString(R.string.mall_search_edit_finish) : getString(R.string.mall_search_edit_delete));

        // Leaving delete mode writes the adapter's current history back to SearchHistory.
        if (!finish) {
            List<String> history = historyAdapter.getHistory();
            SearchHistory.saveHistory(history);
        }
        KeyboardUtils.hideKeyboard(etSearch);
    }
}
