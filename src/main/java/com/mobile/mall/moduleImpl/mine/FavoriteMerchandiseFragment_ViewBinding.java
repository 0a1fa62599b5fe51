/*
 * Connects FavoriteMerchandiseFragment's list, no-data text and refresh layout fields to views
 * found by id in source. findRequiredViewAsType throws if an id is absent or its view has another
 * type. unbind nulls the three fields again and drops the target.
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

public class FavoriteMerchandiseFragment_ViewBinding implements Unbinder {
  private FavoriteMerchandiseFragment target;

  @UiThread
  public FavoriteMerchandiseFragment_ViewBinding(FavoriteMerchandiseFragment target, View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteMerchandiseFragment target = this.target;
    // target is cleared just below, so calling unbind a second time always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
