/*
 * Lists unused coupons with pull-to-refresh and load-more. Both gestures call the presenter's
 * loadCoupons, with false for a refresh and true for more. Through the view contract the presenter
 * then calls showCoupons to replace the rows or appendCoupons to add them. It then calls
 * finishLoading with the matching flag to stop the right indicator. initView creates the adapter,
 * so it must run before any of those callbacks.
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
import com.mobile.mall.moduleImpl.mine.usecase.MineUnuseCoupon;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.MineUnusedCouponPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class MineCouponUnuseFragment
		extends BaseFragmentImpl
		implements MineContract.CouponUnuseView
{

	@BindView(R.id.rc_content)
	RecyclerView rcContent;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;
	@BindView(R.id.smart_refresh_layout)
	PullToRefreshLayout refreshLayout;

	private MineCouponUnuseAdapter adapter;

	@Override
	public BasePresenter createPresenter()
	{
		// initView casts getPresenter() to MineUnusedCouponPresenter, so this must return that
		// type.
		return createUnusePresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mine_coupon_unuse_fragment;
	}

	@Override
	public void initView()
	{
		// The adapter starts with an empty list, so the list shows no rows until the presenter
		// delivers data.
		adapter = new MineCouponUnuseAdapter(getActivity(), R.layout.mine_coupon_unuse_fragment_item, new ArrayList<MineUnuseCoupon.UnUseCouponBean>());
		rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
		rcContent.setAdapter(adapter);
		refreshLayout.setRefreshListener(new BaseRefreshListener()
		{
			// A refresh passes false, the same flag finishLoading later receives to pick the
			// indicator to stop.
			@Override
			public void refresh()
			{
				((MineUnusedCouponPresenter) getPresenter()).loadCoupons(false);
			}

			// A load-more passes true, so finishLoading stops the load-more indicator.
			@Override
			public void loadMore()
			{
				((MineUnusedCouponPresenter) getPresenter()).loadCoupons(true);
			}
		});
	}

	public MineUnusedCouponPresenter createUnusePresenter()
	{
		return new MineUnusedCouponPresenter();
	}

	@Override
	public void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans)
	{
		// An empty list shows the no-data label; a non-empty one hides it.
		tvNoData.setVisibility(unUseCouponBeans.size() > 0 ? View.GONE : View.VISIBLE);
		adapter.setData(unUseCouponBeans);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans)
	{
		// Appending leaves the no-data label as it was, so only showCoupons decides it.
		adapter.addData(unUseCouponBeans);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void finishLoading(boolean isLoadingMore)
	{
		// The flag chooses which indicator to stop; passing the wrong one leaves the other
		// spinning.
		if (isLoadingMore)
		{
			refreshLayout.finishLoadMore();
		}
		else
		{
			refreshLayout.finishRefresh();
		}
	}
}
