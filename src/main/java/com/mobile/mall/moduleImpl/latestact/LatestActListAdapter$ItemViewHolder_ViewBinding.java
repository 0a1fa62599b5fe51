/*
 * Wires the iv_act_img image in one list row to ItemViewHolder.onActImgClicked. unbind removes
 * that listener and can run only once.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class LatestActListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LatestActListAdapter.ItemViewHolder target;

  /**
   * The image view is kept only so that unbind can remove its listener.
   */
  private View actImgView;

  @UiThread
  public LatestActListAdapter$ItemViewHolder_ViewBinding(final LatestActListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_act_img, "method 'onActImgClicked'");
    actImgView = view;
    // The debounced listener drops a repeat tap that comes before the first one has been handled,
    // so only one detail opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActImgClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestActListAdapter.ItemViewHolder target = this.target;
    // The target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actImgView.setOnClickListener(null);
    actImgView = null;
  }
}
