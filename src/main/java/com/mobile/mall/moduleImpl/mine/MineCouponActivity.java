/*
 * Shows the coupon screen: a white toolbar with a back arrow, and a tab strip tied to a pager. The
 * pager's fragments come from the presenter's createCouponPages. Two title resources are handed to
 * the same adapter. loadData does all setup and relies on the bound views and the presenter from
 * createPresenter.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapterImpl;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cfw.girlsmall.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.MineCouponPagerPresenter;
import unnamed.ScreenUtils;

public class MineCouponActivity extends BaseActivityImpl
{
	@BindView(R.id.toolBar)
	CustomToolbar toolbar;
	@BindView(R.id.tab_layout_favorite)
	TabLayout tabLayoutFavorite;
	@BindView(R.id.view_pager_favorite)
	ViewPager viewPagerFavorite;

	@Override
	public BasePresenter createPresenter()
	{
		// loadData casts getPresenter() to MineCouponPagerPresenter, so this must return that
		// type.
		return createCouponPresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mine_coupon_activity;
	}

	@Override
	public void loadData()
	{
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		ImageView ivLeftIcon = (ImageView) toolbar.findView(R.id.iv_left_icon);
		TextView centerTitle = (TextView) toolbar.findView(R.id.tv_center_title);
		centerTitle.setText(R.string.coupons);
		ivLeftIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MineCouponActivity.this.finish();
			}
		});

		// Titles are string resource ids, not text, in the order unused then used.
		List<Integer> title = new ArrayList<>();
		title.add(R.string.unused);
		title.add(R.string.used);
		List<Fragment> fragments = ((MineCouponPagerPresenter) getPresenter()).createCouponPages();

		FragmentPagerAdapterImpl myPagerAdapter = new FragmentPagerAdapterImpl(getSupportFragmentManager(), this);

		myPagerAdapter.setFragments(fragments);
		myPagerAdapter.setTitles(title);
		viewPagerFavorite.setAdapter(myPagerAdapter);
		// Called after the adapter is set so the tab strip reflects the pager's pages.
		tabLayoutFavorite.setupWithViewPager(viewPagerFavorite);
		// The tab indicator width is fixed at 20 dp, converted to pixels for the current screen.
		tabLayoutFavorite.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
	}

	public MineCouponPagerPresenter createCouponPresenter()
	{
		return new MineCouponPagerPresenter();
	}
}
