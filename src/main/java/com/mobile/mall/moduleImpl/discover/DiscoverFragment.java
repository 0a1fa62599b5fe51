/*
 * Discover screen that shows a pull-to-refresh list of mixed items and acts as the view side of a
 * presenter contract. initView builds the adapter with two delegates tied to the presenter, a
 * linear layout manager, and a refresh listener that calls the presenter on pull-down and pull-up.
 * The presenter then calls back into showItems, appendMaterials, showCount, setLoading and
 * showNoNetwork. These replace or extend the adapter data, redraw one row, stop the matching
 * refresh animation, or toggle the no-network panel. Every presenter call casts getPresenter() to
 * DiscoverPresenter. Videos are released on pause, and the share cache is cleared on resume.
 */
package com.mobile.mall.moduleImpl.discover;

import android.graphics.Typeface;
import android.mvpframe.base.BaseFragmentImpl;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.discover.usecase.DiscoverMaterialDatas;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.DiscoverMaterialContract;
import unnamed.DiscoverPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class DiscoverFragment extends BaseFragmentImpl implements
        DiscoverMaterialContract.View {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.recycler_view_discover)
    RecyclerView rcDiscover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Shown only by showNoNetwork; each data or loading callback hides it again.
     */
    @BindView(R.id.cl_no_network)
    ConstraintLayout clNowNetWork;
    private DiscoverAdapter discoverAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment;
    }

    @Override
    public void initView() {
        toolbar.adapterStatusBar();
        tvTitle.setText(getResources().getString(R.string.main_tab_discover));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        discoverAdapter = new DiscoverAdapter(getContext(), new ArrayList());
        DiscoverItemDelegate discoverItemDelegate = new DiscoverItemDelegate();
        // An activity context is passed because the delegate casts it to SplashActivity when
        // requesting storage permission for sharing.
        discoverItemDelegate.setContext(getActivity());
        // The presenter is cast to DiscoverPresenter, so createPresenter must keep returning one.
        discoverItemDelegate.setPresenter((DiscoverPresenter) getPresenter());
        // DiscoverItemDelegate claims only MaterialBean items, so other item types are left to the
        // type delegate added next.
        discoverAdapter.addItemViewDelegate(discoverItemDelegate);
        DiscoverTypeDelegate discoverTypeDelegate = new DiscoverTypeDelegate();
        discoverTypeDelegate.setCallback((DiscoverPresenter) getPresenter());
        discoverAdapter.addItemViewDelegate(discoverTypeDelegate);
        rcDiscover.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcDiscover.setAdapter(discoverAdapter);
        // Pull-down calls refresh(false) and pull-up calls refresh(true); setLoading later stops
        // whichever animation matches its flag.
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((DiscoverPresenter) getPresenter()).refresh(false);

            }

            @Override
            public void loadMore() {
                ((DiscoverPresenter) getPresenter()).refresh(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DiscoverPresenter) getPresenter()).clearShareCache();
    }

    public DiscoverPresenter createPresenter() {
        return new DiscoverPresenter();
    }

    @Override
    public void showItems(List<Object> data) {
        clNowNetWork.setVisibility(View.GONE);
        // The whole list is replaced, then every row is redrawn.
        discoverAdapter.replaceData(data);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(int position) {
        // Redraws only the row at the given position, which must be an index in the adapter's
        // current list.
        discoverAdapter.notifyItemChanged(position);
    }

    @Override
    public void appendMaterials(List<DiscoverMaterialDatas.MaterialBean> data) {
        clNowNetWork.setVisibility(View.GONE);
        // Appends without clearing, so the new materials follow the rows already shown.
        discoverAdapter.addData(data);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loadMore) {
        clNowNetWork.setVisibility(View.GONE);
        // true ends the pull-up load-more animation; false ends the pull-down refresh.
        if (loadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    public void showNoNetwork() {
        clNowNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Retry button on the no-network panel. It does not hide the panel itself; the next data or
     * loading callback does.
     */
    @OnClick(R.id.tv_re_load)
    public void onNoNetWorkReLoad(View view) {
        ((DiscoverPresenter) getPresenter()).loadDiscoverType();
    }
}
