/*
 * Looks up the coupon activity's toolbar, pager and tab layout by id and stores them in its
 * fields. unbind nulls them once and refuses a second call.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineCouponActivity_ViewBinding implements Unbinder
{
	private MineCouponActivity target;

	@UiThread
	public MineCouponActivity_ViewBinding(MineCouponActivity target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is absent or has the wrong type.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
		target.viewPagerFavorite = Utils.findRequiredViewAsType(source, R.id.view_pager_favorite, "field 'viewPagerFavorite'", ViewPager.class);
		target.tabLayoutFavorite = Utils.findRequiredViewAsType(source, R.id.tab_layout_favorite, "field 'tabLayoutFavorite'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MineCouponActivity target = this.target;
		// A null target means bindings were already cleared, so a repeated unbind throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.toolbar = null;
		target.viewPagerFavorite = null;
		target.tabLayoutFavorite = null;
	}
}
