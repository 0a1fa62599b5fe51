/*
 * Binds HomeFragment's toolbar, list, pull-to-refresh layout and no-network panel to views found
 * in source, and sends two clicks to fragment methods through debouncing listeners. The two
 * clickable views are kept in fields so unbind() can later remove their listeners. unbind() must
 * follow the constructor only once, because a second call throws.
 */
package com.mobile.mall.moduleImpl.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  private View notificationView;

  private View reloadView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if source lacks the id or the view has a different
    // class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recycler_view_home, "field 'recyclerViewHome'", RecyclerView.class);
    target.plrLayout = Utils.findRequiredViewAsType(source, R.id.plr_layout, "field 'plrLayout'", PullToRefreshLayout.class);
    target.clNowNetWork = Utils.findRequiredViewAsType(source, R.id.cl_no_network, "field 'clNowNetWork'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_notification, "method 'onNotificationBtnClicked'");
    notificationView = view;
    // The notification icon's clicks go to the fragment. Keeping the view in notificationView lets
    // unbind() detach this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationBtnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_load, "method 'onNoNetWorkReLoad'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoNetWorkReLoad(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The check runs before any field is cleared, so a repeated unbind() fails at once instead of
    // dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewHome = null;
    target.plrLayout = null;
    target.clNowNetWork = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    notificationView.setOnClickListener(null);
    notificationView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
