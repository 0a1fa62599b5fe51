/*
 * Looks up the fans screen's views by id, stores them in MyFansActivity's fields, and routes taps
 * on the section header to onClickSection. Every lookup is required, so a missing id or a view of
 * the wrong type fails during construction, before any field is used. unbind undoes this once: it
 * marks the binding cleared, nulls the fields and detaches the header's click listener.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * The section header has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View viewSection;

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
    target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_total, "field 'tvSaleTotal'", TextView.class);
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_titel, "field 'tvSectionTitle'", TextView.class);
    // Only the click method is bound to this view; it is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_section, "method 'onClickSection'");
    viewSection = view;
    // The debouncing listener may drop a rapid repeat tap before onClickSection runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // The first unbind nulls the target, so any later call throws here and leaves the fields as
    // they are.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
    target.refreshLayout = null;
    target.tvNodata = null;
    target.tvSaleTotal = null;
    target.tvSectionTitle = null;

    viewSection.setOnClickListener(null);
    viewSection = null;
  }
}
