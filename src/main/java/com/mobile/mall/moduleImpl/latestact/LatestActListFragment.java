/*
 * Fragment showing the activity list. Its adapter is wrapped twice. A LoadmoreWrapper adds the
 * footer that triggers the presenter's loadNextPage. An EmptyWrapper shows layout_no_data when
 * there are no rows. showActList appends each delivered page and refreshes through the outermost
 * adapter.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.mvpframe.base.BaseFragmentImpl;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.recyclerview.ViewHolder;
import com.mobile.mall.lib.recyclerview.wrapper.EmptyWrapper;
import com.mobile.mall.lib.recyclerview.wrapper.LoadmoreWrapper;
import com.mobile.mall.moduleImpl.latestact.useCase.LatestActList;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.LatestActContract;
import unnamed.LatestActListPresenter;
import unnamed.LoadMoreHelper;

/**
 * 近期活动列表
 */
public class LatestActListFragment extends BaseFragmentImpl implements LatestActContract.ActListView {

    @BindView(R.id.recycler_view_latest_act) RecyclerView recyclerViewLatestAct;

    private LatestActListAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.latest_act_list_activity;
    }

    /**
     * createPresenter returns this presenter, and onLoadMore casts getPresenter() back to this
     * type, so any override must still return a LatestActListPresenter.
     */
    public LatestActListPresenter createListPresenter() {
     return new LatestActListPresenter();
    }

    @Override
    public void initView() {
        adapter = new LatestActListAdapter();
        // The RecyclerView gets the EmptyWrapper, not this adapter, so refreshes must go through
        // recyclerViewLatestAct.getAdapter().
        LoadmoreWrapper loadMoreWrapper = new LoadmoreWrapper<>(adapter, 10);
        LoadMoreHelper.setupLoadMore(loadMoreWrapper,new LoadMoreHelper.LoadMoreFooter(getActivity()){
            @Override
            public void onLoadMore(ViewHolder holder) {
                // The footer's own handling runs first, and then the next page is requested.
                super.onLoadMore(holder);
                ((LatestActListPresenter) LatestActListFragment.this.getPresenter()).loadNextPage();
            }
        });
        EmptyWrapper emptyWrapper = new EmptyWrapper(loadMoreWrapper);
        emptyWrapper.setEmptyLayoutId(R.layout.layout_no_data);
        recyclerViewLatestAct.setAdapter(emptyWrapper);
    }

    @Override
    public void showActList(List<LatestActList.Act> acts) {
        // Pages build up in the adapter's list instead of replacing it, and the notification goes
        // to the outer wrapper so that all layers recount their rows.
        adapter.setActs(acts);
        recyclerViewLatestAct.getAdapter().notifyDataSetChanged();
    }

}
