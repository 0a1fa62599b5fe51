/*
 * Binds the transfer activity's views. The constructor looks up each required view in source,
 * stores it in the matching activity field and wires the confirm button's clicks to onConfirm.
 * unbind reverses this by nulling the fields and detaching that listener. The target and the
 * button are both kept so they can be released later.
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

public class MyVocherTransferActivity_ViewBinding implements Unbinder {
  private MyVocherTransferActivity target;

  /**
   * The button is kept only so unbind can clear its click listener.
   */
  private View viewConfirmForward;

  @UiThread
  public MyVocherTransferActivity_ViewBinding(final MyVocherTransferActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvMoneyNotice = Utils.findRequiredViewAsType(source, R.id.tv_money_notice, "field 'tvMoneyNotice'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    // The button is looked up once as a plain View so the same instance is cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm_forward, "field 'btConfirm' and method 'onConfirm'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm_forward, "field 'btConfirm'", Button.class);
    viewConfirmForward = view;
    // The debouncing listener ignores repeated clicks in quick succession, which keeps a fast
    // double tap from calling onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVocherTransferActivity target = this.target;
    // target is cleared on the next line, so a second unbind call throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMoneyNotice = null;
    target.etMoney = null;
    target.etPassWord = null;
    target.btConfirm = null;

    viewConfirmForward.setOnClickListener(null);
    viewConfirmForward = null;
  }
}
