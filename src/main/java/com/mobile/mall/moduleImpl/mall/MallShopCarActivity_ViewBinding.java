/*
 * Connects a MallShopCarActivity to its layout: the constructor finds each required view under the
 * source view, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's handlers. Views with listeners are also kept in private fields so unbind can
 * detach the listeners after nulling the activity's fields. The constructor runs on the UI thread,
 * and unbind may be called only once.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MallShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MallShopCarActivity target;

  private View commitView;

  private View choiceAllView;

  private View editView;

  private View backView;

  @UiThread
  public MallShopCarActivity_ViewBinding(final MallShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewShopCar = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop_car, "field 'recyclerViewShopCar'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvCalShopCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvCalShopCarTotal'", TextView.class);
    target.tvLabelSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_label_select_all, "field 'tvLabelSelectAll'", TextView.class);
    // findRequiredView throws if the id is absent, quoting this description in its message.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onBtnFuncClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to the handler's parameter type and throws, naming both
        // methods, on a mismatch.
        target.onBtnFuncClicked(Utils.castParam(clicked, "doClick", 0, "onBtnFuncClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choice_all, "field 'ivChoiceAll' and method 'onChoiceAllClicked'");
    target.ivChoiceAll = Utils.castView(view, R.id.iv_choice_all, "field 'ivChoiceAll'", ImageView.class);
    choiceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChoiceAllClicked(Utils.castParam(clicked, "doClick", 0, "onChoiceAllClicked", 0, ImageView.class));
      }
    });
    // bottomFunc gets no listener, so unbind only clears its field.
    target.bottomFunc = Utils.findRequiredView(source, R.id.cl_bottom_func, "field 'bottomFunc'");
    view = Utils.findRequiredView(source, R.id.tv_edite, "field 'tvEdit' and method 'onEditClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edite, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClicked(Utils.castParam(clicked, "doClick", 0, "onEditClicked", 0, TextView.class));
      }
    });
    // The back view has no activity field; backView is the only reference, kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopCarActivity target = this.target;
    // Nulling target first means a repeated unbind stops here instead of calling methods on the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewShopCar = null;
    target.toolbar = null;
    target.tvCalShopCarTotal = null;
    target.tvLabelSelectAll = null;
    target.tvCommit = null;
    target.ivChoiceAll = null;
    target.bottomFunc = null;
    target.tvEdit = null;

    commitView.setOnClickListener(null);
    commitView = null;
    choiceAllView.setOnClickListener(null);
    choiceAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
