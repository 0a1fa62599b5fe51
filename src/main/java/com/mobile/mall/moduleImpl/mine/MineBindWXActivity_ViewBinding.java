/*
 * Connects MineBindWXActivity to its layout through ButterKnife. The constructor fills the
 * toolbar, bind-button, notice and icon fields and sends button clicks to the activity's OnClick()
 * through a debouncing listener. unbind runs once, nulling those fields and detaching the
 * listener.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineBindWXActivity_ViewBinding implements Unbinder {
  private MineBindWXActivity target;

  /**
   * Same view as btButton, held here so unbind can still reach it after the activity field is
   * nulled.
   */
  private View viewBind;

  @UiThread
  public MineBindWXActivity_ViewBinding(final MineBindWXActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // The description names both the field and the method, so a missing id is reported for both in
    // the thrown error.
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btButton' and method 'OnClick'");
    target.btButton = Utils.castView(view, R.id.bt_bind, "field 'btButton'", Button.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Rapid repeat taps are dropped by the debouncing listener, so a double tap does not
        // toggle the binding twice.
        target.OnClick();
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.ivWXIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'ivWXIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBindWXActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btButton = null;
    target.tvNotice = null;
    target.ivWXIcon = null;

    // Detaching the listener stops the button from referring to the activity after unbind.
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
