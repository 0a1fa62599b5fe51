/*
 * Connects the WX bind phone layout to its activity. Every view is required, so a missing id or a
 * wrong type fails at construction with the quoted field description. The send and bind buttons
 * are kept both as activity fields and here, each with a debounced listener that calls the
 * activity's onClick. unbind nulls the six fields, detaches both listeners, and throws if it runs
 * twice.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineWXBindPhoneActivity_ViewBinding implements Unbinder {
  private MineWXBindPhoneActivity target;

  /**
   * Held so unbind can detach the listener; loginView does the same for the bind button.
   */
  private View verifyView;

  private View loginView;

  @UiThread
  public MineWXBindPhoneActivity_ViewBinding(final MineWXBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.ivWXIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'ivWXIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'onClick'");
    target.btVerify = Utils.castView(view, R.id.bt_verify, "field 'btVerify'", Button.class);
    verifyView = view;
    // Debounced so that a quick double tap on send reaches onClick, and so the presenter's
    // sendSmsCode, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    loginView = view;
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
    MineWXBindPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else so that a second call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.ivWXIcon = null;
    target.btVerify = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.btLogin = null;

    // Removing the listeners takes their captured reference to the activity off the buttons.
    verifyView.setOnClickListener(null);
    verifyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
