/*
 * Links FavoriteMaterialFragment's three view fields to views in an inflated layout, and later
 * clears them. The constructor looks up each id in source, and findRequiredViewAsType throws if a
 * view is missing or has another type. unbind sets the fields back to null.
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

public class FavoriteMaterialFragment_ViewBinding implements Unbinder {
  private FavoriteMaterialFragment target;

  @UiThread
  public FavoriteMaterialFragment_ViewBinding(FavoriteMaterialFragment target, View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteMaterialFragment target = this.target;
    // A second unbind finds target already null and fails here, so each binding may be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
