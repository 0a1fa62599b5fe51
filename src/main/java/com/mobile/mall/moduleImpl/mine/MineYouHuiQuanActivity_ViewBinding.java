/*
 * Binds the coupon screen's views into MineYouHuiQuanActivity fields and routes taps on the
 * no-coupon text to the activity's Onclick method; unbind later clears those fields and that
 * listener. Every lookup is required, so an id missing from the layout, or a view of the wrong
 * type, fails while the constructor runs.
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

public class MineYouHuiQuanActivity_ViewBinding implements Unbinder {
  private MineYouHuiQuanActivity target;

  /**
   * Kept so unbind can still reach the no-coupon view and detach the listener set on it.
   */
  private View viewNoCoupon;

  @UiThread
  public MineYouHuiQuanActivity_ViewBinding(final MineYouHuiQuanActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_conent, "field 'rcContent'", RecyclerView.class);
    // One lookup serves both the tvCoupon field and the Onclick binding, so the same view is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_no_coupon, "field 'tvCoupon' and method 'Onclick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_no_coupon, "field 'tvCoupon'", TextView.class);
    viewNoCoupon = view;
    // Taps go through a debouncing listener, so a rapid repeat may be dropped before Onclick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineYouHuiQuanActivity target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
    target.tvCoupon = null;
    target.tvNoData = null;
    target.refreshLayout = null;

    viewNoCoupon.setOnClickListener(null);
    viewNoCoupon = null;
  }
}
