/*
 * Connects four controls of a shop-car goods row to click handlers on its holder. The constructor
 * finds each required view under the row (choice icon, two quantity icons, delete text), keeps it
 * in a field and attaches a debounced listener. unbind later detaches all four and nulls the
 * fields, so it must follow the constructor and run only once.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MallShopCarAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MallShopCarAdapter.ItemViewHolder target;

  private View choiceView;

  private View subView;

  private View reduceView;

  private View deleteView;

  @UiThread
  public MallShopCarAdapter$ItemViewHolder_ViewBinding(final MallShopCarAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_choice, "method 'onChoiceClicked'");
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceClicked(Utils.castParam(p0, "doClick", 0, "onChoiceClicked", 0, ImageView.class));
      }
    });
    // iv_spec_sub goes to onGoodsNumberSubClicked and iv_spec_reduce to
    // onGoodsNumberReduceClicked; both receive the clicked view cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_spec_sub, "method 'onGoodsNumberSubClicked'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsNumberSubClicked(Utils.castParam(p0, "doClick", 0, "onGoodsNumberSubClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spec_reduce, "method 'onGoodsNumberReduceClicked'");
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsNumberReduceClicked(Utils.castParam(p0, "doClick", 0, "onGoodsNumberReduceClicked", 0, ImageView.class));
      }
    });
    // The delete handler takes a plain View, so no cast is applied here.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onBtnDeleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind call throw instead of touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    choiceView.setOnClickListener(null);
    choiceView = null;
    subView.setOnClickListener(null);
    subView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
