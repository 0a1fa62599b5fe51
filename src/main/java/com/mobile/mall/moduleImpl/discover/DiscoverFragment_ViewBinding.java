/*
 * Butter Knife binding for DiscoverFragment. The constructor finds each annotated view in the
 * inflated layout, casts it to the field's type, stores it on the fragment, and attaches a
 * debounced click listener that forwards retry taps to onNoNetWorkReLoad. unbind clears those
 * fields and the listener so the fragment holds no views afterwards. It may run only once.
 */
package com.mobile.mall.moduleImpl.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View viewReLoad;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view has another type; the string names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcDiscover = Utils.findRequiredViewAsType(source, R.id.recycler_view_discover, "field 'rcDiscover'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.clNowNetWork = Utils.findRequiredViewAsType(source, R.id.cl_no_network, "field 'clNowNetWork'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_load, "method 'onNoNetWorkReLoad'");
    viewReLoad = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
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
    DiscoverFragment target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcDiscover = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.clNowNetWork = null;

    // The listener captures target, so removing it drops the view's reference to the fragment.
    viewReLoad.setOnClickListener(null);
    viewReLoad = null;
  }
}
