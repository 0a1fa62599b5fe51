/*
 * Shows the user's fans in a pull-to-refresh list, with a sales total and a section title above
 * it, and lets the user open a level popup. The activity is the view side of a MyFansPresenter:
 * loadData sets up the toolbar, the adapter and the refresh callbacks. The presenter then drives
 * the screen through showFans, showMoreFans, showSaleTotal, showSectionTitle and finishLoading.
 * The adapter is created in loadData, so showFans and showMoreFans only work once loadData has
 * run.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MyFans;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.MyFansPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import unnamed.StatusBarHelper;

public class MyFansActivity extends BaseActivityImpl implements MineContract.MyFansView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.tv_sale_total)
    TextView tvSaleTotal;
    @BindView(R.id.tv_section_titel)
    TextView tvSectionTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;

    private MyFansAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void setListeners() {
        // Colours the status bar with the same colour resource that loadData applies to the
        // toolbar.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.c5D5C80), 20);
    }

    public MyFansPresenter newPresenter() {
        return new MyFansPresenter();
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.c5D5C80));
        // Toolbar children are looked up by id and cast, so the toolbar layout must contain these
        // three views with these types.
        TextView tvCenterTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView ivLeft = (ImageView) toolbar.findView(R.id.iv_left_icon);
        RelativeLayout rlContent = (RelativeLayout) toolbar.findView(R.id.rl_content);
        tvCenterTitle.setText(R.string.my_fans);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        rlContent.setBackgroundResource(R.color.c5D5C80);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list starts empty, and rows arrive only through showFans and showMoreFans.
        adapter = new MyFansAdapter(this, R.layout.item_my_fans_rc, new ArrayList<MyFans.MyFansBean.RECORDSBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            // Pull-down calls loadFans with false and pull-up calls it with true. finishLoading
            // reads its flag the same way to decide which indicator to stop.
            @Override
            public void refresh() {
                ((MyFansPresenter) getPresenter()).loadFans(false);
            }

            @Override
            public void loadMore() {
                ((MyFansPresenter) getPresenter()).loadFans(true);
            }
        });
    }

    /**
     * Tapping the section header asks the presenter to show the level popup.
     */
    @OnClick(R.id.ll_section)
    public void onClickSection() {
        ((MyFansPresenter) getPresenter()).showLevelPopup();
    }

    @Override
    public void showSaleTotal(String totalSale) {
        tvSaleTotal.setText("总销售业绩： ¥" + totalSale);
    }

    @Override
    public void showFans(List<MyFans.MyFansBean.RECORDSBean> fansList) {
        // Replaces the whole list and then sets the empty-state text: an empty list shows it and
        // any rows hide it.
        adapter.setData(fansList);
        adapter.notifyDataSetChanged();
        tvNodata.setVisibility(fansList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMoreFans(List<MyFans.MyFansBean.RECORDSBean> moreFansList) {
        // Appends rows without touching the empty-state text, so an empty extra page leaves both
        // the rows and the message as they were.
        adapter.addData(moreFansList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean load) {
        // True ends a load-more and false ends a pull-down refresh; each branch stops only its own
        // indicator.
        if (load) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showSectionTitle(String sectionTitle) {
        tvSectionTitle.setText(sectionTitle);
    }
}
