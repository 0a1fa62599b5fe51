/*
 * Uses Butter Knife helpers to bind MinePayActivity's views and clicks. Seven view fields are
 * assigned. Three views, the pay button, the income row and the wx row, get listeners that call
 * onClick, onPayincomeType and onPayType. Those three views are also kept here, so unbind can
 * detach their listeners after it clears the activity's fields.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MinePayActivity_ViewBinding implements Unbinder {
  private MinePayActivity target;

  /**
   * Kept only so unbind can remove the pay button's listener.
   */
  private View btPayView;

  private View llPayIncomeView;

  private View llPayWxView;

  @UiThread
  public MinePayActivity_ViewBinding(final MinePayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves both a field and a click handler;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.chWx = Utils.findRequiredViewAsType(source, R.id.checkbox_wx, "field 'chWx'", CheckBox.class);
    target.cbIncome = Utils.findRequiredViewAsType(source, R.id.checkbox_income, "field 'cbIncome'", CheckBox.class);
    target.tvPayIncome = Utils.findRequiredViewAsType(source, R.id.tv_pay_income, "field 'tvPayIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_income, "field 'llPayIncome' and method 'onPayincomeType'");
    target.llPayIncome = Utils.castView(view, R.id.ll_pay_income, "field 'llPayIncome'", LinearLayout.class);
    llPayIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayincomeType();
      }
    });
    // The wx row is bound only for its click method and gets no activity field, which is why only
    // the local reference keeps it.
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "method 'onPayType'");
    llPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePayActivity target = this.target;
    // Calling unbind twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPayMoney = null;
    target.btPay = null;
    target.chWx = null;
    target.cbIncome = null;
    target.tvPayIncome = null;
    target.llPayIncome = null;

    // Removing the listeners drops the anonymous classes that hold the activity, after which the
    // stored views are released.
    btPayView.setOnClickListener(null);
    btPayView = null;
    llPayIncomeView.setOnClickListener(null);
    llPayIncomeView = null;
    llPayWxView.setOnClickListener(null);
    llPayWxView = null;
  }
}
