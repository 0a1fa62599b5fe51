/*
 * Binds MineMyWalletActivity's toolbar, list and refresh layout from the source view, and routes
 * taps on iv_setting to onClick(View). unbind clears the three fields, detaches that listener and
 * throws if run again.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MineMyWalletActivity_ViewBinding implements Unbinder {
  private MineMyWalletActivity target;

  private View viewSetting;

  @UiThread
  public MineMyWalletActivity_ViewBinding(final MineMyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    // The setting icon is kept only as a listener holder. The activity has no field for it and
    // reaches it by id inside the toolbar.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMyWalletActivity target = this.target;
    // target doubles as the still-bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
    target.refreshLayout = null;

    // Detaching the listener releases its reference to the activity.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
