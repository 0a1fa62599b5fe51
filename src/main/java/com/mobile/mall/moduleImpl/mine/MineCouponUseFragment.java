/*
 * Lists used coupons with pull-to-refresh and load-more. refresh calls loadCoupons(false) and
 * loadMore calls loadCoupons(true) on the presenter. The presenter then calls showCoupons to
 * replace the rows or appendCoupons to add them, and finishLoading with the same flag. Rows use
 * the same bean type and item layout as the unused list, but are drawn by MineCouponUsedAdapter.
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
import unnamed.MineUsedCouponPresenter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;

public class MineCouponUseFragment
		extends BaseFragmentImpl
		implements MineContract.CouponUseView
{
	@BindView(R.id.rc_content)
	RecyclerView rcContent;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;
	@BindView(R.id.smart_refresh_layout)
	PullToRefreshLayout refreshLayout;

	private MineCouponUsedAdapter adapter;

	@Override
	public BasePresenter createPresenter()
	{
		// initView casts getPresenter() to MineUsedCouponPresenter, so this must return that type.
		return createUsePresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mine_coupon_used_fragment;
	}

	@Override
	public void initView()
	{
		// The item layout is shared with the unused list; the used adapter recolours its text
		// instead of using a separate layout.
		adapter = new MineCouponUsedAdapter(getContext(), R.layout.mine_coupon_unuse_fragment_item, new ArrayList<MineUnuseCoupon.UnUseCouponBean>());
		rcContent.setLayoutManager(new LinearLayoutManager(getContext()));
		rcContent.setAdapter(adapter);
		refreshLayout.setRefreshListener(new BaseRefreshListener()
		{
			// false marks a refresh, so finishLoading later stops the refresh indicator.
			@Override
			public void refresh()
			{
				((MineUsedCouponPresenter) getPresenter()).loadCoupons(false);
			}

			// true marks a load-more, so finishLoading later stops the load-more indicator.
			@Override
			public void loadMore()
			{
				((MineUsedCouponPresenter) getPresenter()).loadCoupons(true);
			}
		});
	}

	public MineUsedCouponPresenter createUsePresenter()
	{
		return new MineUsedCouponPresenter();
	}

	@Override
	public void showCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans)
	{
		// The no-data label shows only when the new list is empty.
		tvNoData.setVisibility(unUseCouponBeans.size() > 0 ? View.GONE : View.VISIBLE);
		adapter.setData(unUseCouponBeans);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void appendCoupons(List<MineUnuseCoupon.UnUseCouponBean> unUseCouponBeans)
	{
		// Appended rows leave the no-data label untouched.
		adapter.addData(unUseCouponBeans);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void finishLoading(boolean isLoadingMore)
	{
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
