/*
 * Connects LatestActListFragment to its layout by storing the RecyclerView in the fragment's
 * field. unbind clears that field and is allowed to run only once.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class LatestActListFragment_ViewBinding implements Unbinder {
  private LatestActListFragment target;

  @UiThread
  public LatestActListFragment_ViewBinding(LatestActListFragment target, View source) {
    this.target = target;

    // This throws if the layout has no recycler_view_latest_act or if that view is not a
    // RecyclerView.
    target.recyclerViewLatestAct = Utils.findRequiredViewAsType(source, R.id.recycler_view_latest_act, "field 'recyclerViewLatestAct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestActListFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLatestAct = null;
  }
}
