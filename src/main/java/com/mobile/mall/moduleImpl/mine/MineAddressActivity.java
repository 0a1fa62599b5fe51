/*
 * Shows the user's shipping addresses in a pull-to-refresh list and hands all data work to an
 * AddressPresenter. loadData sets up the toolbar, the adapter and the refresh callbacks. onResume
 * asks for a fresh load each time the screen returns, while pull-down and load-more call
 * loadAddresses with false and true. The presenter answers through the AddressView callbacks:
 * showAddresses replaces the rows, appendAddresses adds to them, and getAddresses hands the
 * adapter's data back. The adapter is given the same presenter, so row actions reach it too.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mobile.mall.moduleImpl.mine.usecase.MineAddressList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressPresenter;
import unnamed.MineContract;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class MineAddressActivity extends BaseActivityImpl implements MineContract.AddressView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.rc_address_content)
    RecyclerView rcAddressContent;
    @BindView(R.id.tv_no_address)
    TextView tvNOAddress;

    /**
     * The adapter's data is also what the presenter reads through getAddresses.
     */
    private MineAddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_address;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        ((ImageView) toolbar.findView(R.id.iv_left_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}});
        ((TextView) toolbar.findView(R.id.tv_center_title)).setText(R.string.shipping_address);

        // The adapter starts with an empty list; rows arrive later through showAddresses or
        // appendAddresses.
        adapter =new MineAddressAdapter(this,R.layout.item_address_rc,new ArrayList<>());
        rcAddressContent.setLayoutManager(new LinearLayoutManager(this));
        rcAddressContent.setAdapter(adapter);
        // The cast matches createPresenter, which always returns an AddressPresenter.
        adapter.setPresenter((AddressPresenter) getPresenter());
        // The boolean tells loadAddresses whether the request comes from pull-down (false) or
        // load-more (true).
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                ((AddressPresenter) getPresenter()).loadAddresses(false);
            }

            @Override
            public void loadMore() {
                ((AddressPresenter) getPresenter()).loadAddresses(true);
            }
        });
    }

    @OnClick(R.id.bt_add_new_address)
    public void onClick() {
        ((AddressPresenter) getPresenter()).openAddAddress();
    }

    @Override
    protected void onResume() {
        // Loading on every resume means changes made on screens opened from here show up when the
        // user comes back.
        super.onResume();
        ((AddressPresenter) getPresenter()).loadAddresses(false);
    }

    @Override
    public AddressPresenter createPresenter() {return new AddressPresenter();}

    @Override
    public void showAddresses(List<MineAddressList.DataBean> dataList) {
        // An empty list shows the no-address hint: size 0 gives VISIBLE, while size 3 hides it.
        tvNOAddress.setVisibility(dataList.size()>0?View.GONE:View.VISIBLE);
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendAddresses(List<MineAddressList.DataBean> dataList) {
        // The empty hint is left unchanged here, since appending can only grow the list.
        adapter.addData(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean isSuccess) {
        if (isSuccess) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public List<MineAddressList.DataBean> getAddresses() {return adapter.getData();}

    /**
     * Redraws the rows from the adapter's current data without loading anything.
     */
    @Override
    public void refreshAddresses() {adapter.notifyDataSetChanged();}
}
