/*
 * Lists favorited merchandise in a pull-to-refresh list and serves as the view that
 * FavoritePresenter drives. initView creates the adapter, passes it the same presenter, and maps
 * pull-down to loadPage(false) and pull-up to loadPage(true). The presenter's results come back
 * through showList, appendList, removeItem and finishLoad, which all operate on the adapter's
 * single data list.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseFragmentImpl;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMerchandise;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.FavoritePresenter;
import unnamed.MineContract;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class FavoriteMerchandiseFragment extends BaseFragmentImpl implements MineContract.FavoriteMerchandiseView {

    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    private FavoriteMerchandiseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchandise;
    }

    /**
     * Uses rcContent, refreshLayout and getPresenter(), so all three must be available when it
     * runs.
     */
    @Override
    public void initView() {
        adapter = new FavoriteMerchandiseAdapter(getContext(), R.layout.item_merchandise_rc, new ArrayList<MineFavoriteMerchandise.MerchandiseBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcContent.setAdapter(adapter);
        adapter.setPresenter((FavoritePresenter) getPresenter());
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((FavoritePresenter) getPresenter()).loadPage(false);
            }

            @Override
            public void loadMore() {
                ((FavoritePresenter) getPresenter()).loadPage(true);
            }
        });
    }

    public FavoritePresenter createPresenter() {
        return new FavoritePresenter();
    }

    @Override
    public void showList(List<MineFavoriteMerchandise.MerchandiseBean> merchandiseBeens) {
        // Swaps between the no-data text and the list. An empty result hides the RecyclerView and
        // shows the text; any other result does the reverse.
        tvNoData.setVisibility(merchandiseBeens.size()>0?View.GONE:View.VISIBLE);
        rcContent.setVisibility(merchandiseBeens.size()>0?View.VISIBLE:View.GONE);
        adapter.setData(merchandiseBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // position indexes the current list. For example, removing 1 from [A,B,C] leaves [A,C],
        // and notifyItemRemoved moves C up to index 1 without rebinding A.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void appendList(List<MineFavoriteMerchandise.MerchandiseBean> merchandiseBeens) {
        // Appends a page after the shown rows. The visibility of the list and the no-data text
        // stays as showList last set it.
        adapter.addData(merchandiseBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad(boolean isLoadMore) {
        // Ends the indicator that matches the load: pull-up for an appended page, pull-down for a
        // refresh.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

}
