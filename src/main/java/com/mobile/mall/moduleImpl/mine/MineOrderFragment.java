/*
 * Shows the user's orders in a pull-to-refresh RecyclerView and forwards start-up, refresh and
 * load-more to an OrderListPresenter. initView builds the adapter on an empty list and installs
 * the refresh listener, and loadData then starts the presenter. Results come back through the
 * OrderListView methods. setOrderList replaces the rows and addOrderList appends to them.
 * finishLoading stops whichever indicator matches its flag.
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
import com.mobile.mall.moduleImpl.mine.usecase.MineOrderList;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.OrderListPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class MineOrderFragment extends BaseFragmentImpl implements MineContract.OrderListView {

  @BindView(R.id.rc_content) RecyclerView rcContent;
  @BindView(R.id.tv_no_data) TextView tvNoData;
  @BindView(R.id.smart_refresh_layout) PullToRefreshLayout refreshLayout;

  private MineOrderAdapter adapter;

  @Override public int getLayoutId() {
    return R.layout.mine_order_fragment;
  }

  @Override public void initView() {
    adapter = new MineOrderAdapter(getContext(), R.layout.mine_order_list_fragment_item, new ArrayList<MineOrderList.OrderBean>());
    rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter receives the same presenter as every handler below. The cast requires
    // createPresenter to return an OrderListPresenter.
    adapter.setPresenter((OrderListPresenter) getPresenter());
    rcContent.setAdapter(adapter);
    // A pull-down calls loadOrders(false) and a pull-up calls loadOrders(true); finishLoading
    // takes the same flag to choose which indicator to close.
    refreshLayout.setRefreshListener(new BaseRefreshListener(){
      @Override
      public void refresh() {
        ((OrderListPresenter) getPresenter()).loadOrders(false);
      }

      @Override
      public void loadMore() {
        ((OrderListPresenter) getPresenter()).loadOrders(true);
      }
    });
  }

  public OrderListPresenter createPresenter() {
    return new OrderListPresenter();
  }

  @Override public void loadData() {
    ((OrderListPresenter) getPresenter()).onStart();
  }

  @Override public void setOrderList(List<MineOrderList.OrderBean> orderList) {
    // An empty list shows the no-data text and a non-empty one hides it; orderList must not be
    // null because its size is read first.
    tvNoData.setVisibility(orderList.size() > 0 ? View.GONE : View.VISIBLE);
    adapter.setData(orderList);
    adapter.notifyDataSetChanged();
  }

  /**
   * Appending leaves the no-data text as it is.
   */
  @Override public void addOrderList(List<MineOrderList.OrderBean> orderList) {
    adapter.addData(orderList);
    adapter.notifyDataSetChanged();
  }

  @Override public void finishLoading(boolean isLoadMore){
    if(isLoadMore){
      refreshLayout.finishLoadMore();
    }else {
      refreshLayout.finishRefresh();
    }
  }

}
