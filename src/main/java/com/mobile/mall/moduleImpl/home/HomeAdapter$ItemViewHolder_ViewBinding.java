/*
 * Wires the goods image of a HomeAdapter.ItemViewHolder to that holder's onGoodsItemClicked
 * method, and undoes the wiring on unbind. The constructor attaches a debouncing click listener
 * only when the row view contains the image. unbind detaches the listener, clears the holder and
 * may run only once.
 */
package com.mobile.mall.moduleImpl.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cfw.girlsmall.R;

public class HomeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ItemViewHolder target;

  private View ivGoods;

  @UiThread
  public HomeAdapter$ItemViewHolder_ViewBinding(final HomeAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_goods);
    // The image is optional, so rows whose layout lacks iv_goods get no listener, and unbind then
    // skips the view.
    if (view != null) {
      ivGoods = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGoodsItemClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (ivGoods != null) {
      ivGoods.setOnClickListener(null);
      ivGoods = null;
    }
  }
}
