/*
 * Shows the favorited materials in a pull-to-refresh list and acts as the view that
 * MaterialPresenter drives. initView builds the adapter, hands it the same presenter, and maps a
 * pull-down to loadMaterials(false) and a pull-up to loadMaterials(true). The presenter answers
 * through showList, appendList, removeItem and finishLoad, which all work on the adapter's one
 * data list. onResume asks the presenter to clear its share cache each time the fragment comes
 * back to the front.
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
import com.mobile.mall.moduleImpl.mine.usecase.MineFavoriteMaterial;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MaterialPresenter;
import unnamed.MineContract;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class FavoriteMaterialFragment extends BaseFragmentImpl implements MineContract.FavoriteMaterialView {

    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    private FavoriteMaterilAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_materil;
    }

    /**
     * Uses rcContent, refreshLayout and getPresenter(), so all three must be ready when this runs.
     * The adapter starts with an empty list, and the first showList swaps the data in.
     */
    @Override
    public void initView() {
        adapter = new FavoriteMaterilAdapter(getContext(), R.layout.item_fragment_material, new ArrayList<MineFavoriteMaterial.FavoriteMaterialBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rcContent.setAdapter(adapter);
        // Rows read this presenter only when a button is tapped, so it just has to be set before
        // the first tap.
        adapter.setPresenter((MaterialPresenter) getPresenter());
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((MaterialPresenter) getPresenter()).loadMaterials(false);
            }

            @Override
            public void loadMore() {
                ((MaterialPresenter) getPresenter()).loadMaterials(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MaterialPresenter) getPresenter()).clearShareCache();
    }

    public MaterialPresenter createPresenter() {
        return new MaterialPresenter();
    }

    @Override
    public void showList(List<MineFavoriteMaterial.FavoriteMaterialBean> favoriteMaterialBeens) {
        // An empty result shows the no-data text. The RecyclerView itself is left visible.
        tvNoData.setVisibility(favoriteMaterialBeens.size()>0?View.GONE:View.VISIBLE);
        adapter.setData(favoriteMaterialBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int pos) {
        // pos indexes the adapter's current list. Notifying only that row lets the rows below it
        // move up without rebinding the whole list.
        adapter.getData().remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    @Override
    public void appendList(List<MineFavoriteMaterial.FavoriteMaterialBean> favoriteMaterialBeens) {
        // Adds the new page after the rows already shown, whereas showList replaces them.
        adapter.addData(favoriteMaterialBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad(boolean isLoadMore) {
        // Stops the indicator that matches the load: the pull-up one for an appended page, the
        // pull-down one for a refresh.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
