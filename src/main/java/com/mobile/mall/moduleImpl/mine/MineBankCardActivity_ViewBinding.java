/*
 * Connects MineBankCardActivity to its layout through ButterKnife. The constructor fills the
 * toolbar, list and no-data fields and sends clicks on the confirm row to addCard through a
 * debouncing listener. unbind reverses this exactly once.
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

public class MineBankCardActivity_ViewBinding implements Unbinder {
  private MineBankCardActivity target;

  /**
   * Kept only so unbind can detach the listener; the row has no activity field.
   */
  private View viewConfirmForward;

  @UiThread
  public MineBankCardActivity_ViewBinding(final MineBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm_forward, "method 'addCard'");
    viewConfirmForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addCard takes no arguments, so the clicked view is not passed on.
        target.addCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankCardActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
    target.tvNoData = null;

    // Detaching the listener stops the row from referring to the activity after unbind.
    viewConfirmForward.setOnClickListener(null);
    viewConfirmForward = null;
  }
}
