/*
 * Looks up the used-coupon fragment's list, empty label and refresh layout by id and stores them
 * in its fields. unbind nulls them once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MineCouponUseFragment_ViewBinding implements Unbinder
{
	private MineCouponUseFragment target;

	@UiThread
	public MineCouponUseFragment_ViewBinding(MineCouponUseFragment target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is absent or the view is of another type.
		target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
		target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MineCouponUseFragment target = this.target;
		// A cleared target means bindings are gone, so a second unbind throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rcContent = null;
		target.tvNoData = null;
		target.refreshLayout = null;
	}
}
