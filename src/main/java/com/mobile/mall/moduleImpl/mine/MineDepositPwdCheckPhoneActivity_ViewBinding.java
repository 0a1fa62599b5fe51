/*
 * Wires MineDepositPwdCheckPhoneActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and routes the two button clicks to
 * sendVerifyCode and verifyCode. unbind reverses this: it clears the fields and detaches the
 * listeners, and it may be called only once.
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

public class MineDepositPwdCheckPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MineDepositPwdCheckPhoneActivity target;

  /**
   * Kept apart from target.btVerify so that unbind can still detach the listener after it clears
   * the activity's fields.
   */
  private View viewBtVerify;

  private View viewBtLogin;

  @UiThread
  public MineDepositPwdCheckPhoneActivity_ViewBinding(final MineDepositPwdCheckPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is absent or the view has a different type;
    // the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'sendVerifyCode'");
    target.btVerify = Utils.castView(view, R.id.bt_verify, "field 'btVerify'", Button.class);
    viewBtVerify = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession, so a
    // double tap requests one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendVerifyCode();
      }
    });
    // The same view serves as both the btLogin field and the click source for verifyCode.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'verifyCode'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyCode();
      }
    });
    // The edit text and the two text views are bound without click handlers.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDepositPwdCheckPhoneActivity target = this.target;
    // A second unbind throws here instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call sees the bindings
    // as gone.
    this.target = null;

    target.toolbar = null;
    target.btVerify = null;
    target.btLogin = null;
    target.etVerifyCode = null;
    target.tvPhone = null;
    target.tvNotice = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    viewBtVerify.setOnClickListener(null);
    viewBtVerify = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
  }
}
