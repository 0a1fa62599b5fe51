/*
 * A two-column goods grid with pull-to-refresh and load-more, both of which ask a
 * MallInfoPresenter for data. The presenter answers in three ways. showData replaces the list and
 * shows a no-data label when the list is empty. appendData adds a page. finishLoading stops
 * whichever spinner was running. initView must run before these callbacks, because it creates the
 * adapter they use.
 */
package com.mobile.mall.moduleImpl.mall;

import android.mvpframe.base.BaseFragmentImpl;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mall.useCase.MallInfoList;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.MallInfoPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.ShoppingCarContract;

public class MallListFragment extends BaseFragmentImpl implements ShoppingCarContract.MallInfoView {
    @BindView(R.id.rc_content)  RecyclerView rcContent;
    @BindView(R.id.smart_refresh_layout)  PullToRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)  TextView tvNoData;
    private MallListAdapter listAdapter;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initView() {
        listAdapter = new MallListAdapter(getContext());
        rcContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcContent.setAdapter(listAdapter);
        // refresh and loadMore differ only in the flag they pass to loadInfos: false for refresh,
        // true for load-more.
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((MallInfoPresenter) getPresenter()).loadInfos(false);
            }

            @Override
            public void loadMore() {
                ((MallInfoPresenter) getPresenter()).loadInfos(true);
            }
        });
    }

    public MallInfoPresenter newPresenter() {
        return new MallInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_list_fragment;
    }

    @Override
    public void showData(List<MallInfoList.MallInfoBean> data) {
        // An empty list shows the no-data label. The list is still replaced, so old items
        // disappear.
        tvNoData.setVisibility(data.size()>0?View.GONE:View.VISIBLE);
        listAdapter.setData(data);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendData(List<MallInfoList.MallInfoBean> list) {
        // Appending a page leaves the no-data label as it is.
        listAdapter.addData(list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean nextPage) {
        // nextPage selects which of the two spinners to stop.
        if (nextPage){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishRefresh();
        }
    }
}
