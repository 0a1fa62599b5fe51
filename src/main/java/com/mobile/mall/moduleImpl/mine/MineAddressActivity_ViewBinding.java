/*
 * Connects MineAddressActivity to its layout through ButterKnife. The constructor fills the
 * toolbar, list, empty-hint and refresh-layout fields. It also wires the add-address button to the
 * activity's no-argument onClick() through a debouncing listener. unbind undoes this once, nulling
 * those fields and detaching the button's listener.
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

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  /**
   * Kept only so unbind can detach the listener; the button has no activity field.
   */
  private View viewAddNewAddress;

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcAddressContent = Utils.findRequiredViewAsType(source, R.id.rc_address_content, "field 'rcAddressContent'", RecyclerView.class);
    target.tvNOAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNOAddress'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_add_new_address, "method 'onClick'");
    viewAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // A second unbind throws here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcAddressContent = null;
    target.tvNOAddress = null;
    target.refreshLayout = null;

    // Detaching the listener stops the button from referring to the activity after unbind.
    viewAddNewAddress.setOnClickListener(null);
    viewAddNewAddress = null;
  }
}
