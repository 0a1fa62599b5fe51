/*
 * Wires the shop-car header row's choice icon to its holder. The constructor looks up iv_choice
 * under the row, keeps it, and attaches a debounced listener that passes the clicked view, cast to
 * ImageView, to onChoiceClicked. unbind drops the target and detaches that listener.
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

public class MallShopCarAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private MallShopCarAdapter.HeadViewHolder target;

  private View choiceView;

  @UiThread
  public MallShopCarAdapter$HeadViewHolder_ViewBinding(final MallShopCarAdapter.HeadViewHolder target,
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    choiceView.setOnClickListener(null);
    choiceView = null;
  }
}
