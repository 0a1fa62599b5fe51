/*
 * Binds MineMemberActivity's toolbar, level text, phone field and activation button from the
 * source view, and routes button taps to the activity's no-argument onClick. unbind clears those
 * fields and detaches the listener, and it may be called only once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineMemberActivity_ViewBinding implements Unbinder {
  private MineMemberActivity target;

  private View viewActivation;

  @UiThread
  public MineMemberActivity_ViewBinding(final MineMemberActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The button is needed both as a field and as a click target, so one lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.bt_activation, "field 'btActivation' and method 'onClick'");
    target.btActivation = Utils.castView(view, R.id.bt_activation, "field 'btActivation'", Button.class);
    viewActivation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, matching the activity's onClick() signature.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVipLevel = null;
    target.etPhone = null;
    target.btActivation = null;

    // Removing the listener drops its captured reference to the activity.
    viewActivation.setOnClickListener(null);
    viewActivation = null;
  }
}
