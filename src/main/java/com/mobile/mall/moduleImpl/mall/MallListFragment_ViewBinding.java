/*
 * Finds MallListFragment's list, refresh layout and no-data label in the inflated layout and
 * writes them into its fields. It throws if any id is missing or has another type. unbind clears
 * those fields and may run only once.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MallListFragment_ViewBinding implements Unbinder {
  private MallListFragment target;

  @UiThread
  public MallListFragment_ViewBinding(MallListFragment target, View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above stops a repeated call.
    this.target = null;

    target.rcContent = null;
    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
