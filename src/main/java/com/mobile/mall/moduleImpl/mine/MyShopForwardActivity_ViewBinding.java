/*
 * Fills MyShopForwardActivity's toolbar, notice, amount, password and button fields from the
 * layout, and routes confirm-button taps to onConfirm. Every lookup is required, so a missing id
 * or a wrong view type fails during construction. unbind works only once: it clears the target,
 * nulls the five fields and removes the button's listener.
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

public class MyShopForwardActivity_ViewBinding implements Unbinder {
  private MyShopForwardActivity target;

  /**
   * This is the same view as btConfirm, kept here because unbind nulls the activity field before
   * it removes the listener.
   */
  private View viewConfirmForward;

  @UiThread
  public MyShopForwardActivity_ViewBinding(final MyShopForwardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvMoneyNotice = Utils.findRequiredViewAsType(source, R.id.tv_money_notice, "field 'tvMoneyNotice'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
    // The confirm button is fetched once, then cast into btConfirm and given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm_forward, "field 'btConfirm' and method 'onConfirm'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm_forward, "field 'btConfirm'", Button.class);
    viewConfirmForward = view;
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
    MyShopForwardActivity target = this.target;
    // The first unbind nulls the target, so a repeat call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
