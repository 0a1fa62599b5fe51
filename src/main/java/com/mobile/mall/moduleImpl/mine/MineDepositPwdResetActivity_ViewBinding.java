/*
 * Wires MineDepositPwdResetActivity to its layout. It binds the toolbar, the confirm button and
 * the two password fields, and it routes confirm clicks to confirmPayPwd. unbind clears those
 * fields, detaches the listener, and throws if it is called a second time.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineDepositPwdResetActivity_ViewBinding implements Unbinder {
  private MineDepositPwdResetActivity target;

  /**
   * Holds the confirm button separately so that its listener can be removed after target.btConfirm
   * is set to null.
   */
  private View viewBtConfirm;

  @UiThread
  public MineDepositPwdResetActivity_ViewBinding(final MineDepositPwdResetActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // The lookup message names both the field and the method, since one view serves both.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'confirmPayPwd'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a double tap
    // produces one call to confirmPayPwd.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPayPwd();
      }
    });
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.etPayPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd_confirm, "field 'etPayPwdConfirm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDepositPwdResetActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is no longer referenced even if a later step throws.
    this.target = null;

    target.toolbar = null;
    target.btConfirm = null;
    target.etPayPwd = null;
    target.etPayPwdConfirm = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
