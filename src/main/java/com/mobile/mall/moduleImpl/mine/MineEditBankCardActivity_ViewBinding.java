/*
 * Wires MineEditBankCardActivity to its layout. It binds the toolbar, seven input views and two
 * clickable views: the province and city row opens the picker, and the forward button saves.
 * unbind nulls the fields, detaches both listeners, and throws if it is called twice.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineEditBankCardActivity_ViewBinding implements Unbinder {
  private MineEditBankCardActivity target;

  /**
   * Holds the row that opens the city picker; the activity has no field for this view.
   */
  private View viewProvinceCity;

  /**
   * Holds the save button, which is also not a field of the activity.
   */
  private View viewConfirmForward;

  @UiThread
  public MineEditBankCardActivity_ViewBinding(final MineEditBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    // Bound as TextView to match the field types, although the ids start with "et_".
    target.etProvice = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvice'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.etCardBrance = Utils.findRequiredViewAsType(source, R.id.et_card_brance, "field 'etCardBrance'", EditText.class);
    target.etCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'etCardPhone'", EditText.class);
    target.etBKAccount = Utils.findRequiredViewAsType(source, R.id.et_card_bkaccount, "field 'etBKAccount'", EditText.class);
    // The message names only the method, because this view is used for its click alone.
    view = Utils.findRequiredView(source, R.id.ll_provice_city, "method 'selectProviceCity'");
    viewProvinceCity = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a double tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectProviceCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_forward, "method 'save'");
    viewConfirmForward = view;
    // The same debouncing applies here, so a double tap on the button calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEditBankCardActivity target = this.target;
    // Unbinding twice throws instead of failing on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here, and a new bound field needs a matching
    // line.
    target.toolbar = null;
    target.etCardName = null;
    target.etCardNumber = null;
    target.etProvice = null;
    target.etCity = null;
    target.etCardBrance = null;
    target.etCardPhone = null;
    target.etBKAccount = null;

    // Only these two views have listeners, so only these two are detached.
    viewProvinceCity.setOnClickListener(null);
    viewProvinceCity = null;
    viewConfirmForward.setOnClickListener(null);
    viewConfirmForward = null;
  }
}
