/*
 * Uses Butter Knife helpers to assign MineOrderLogisticActivity's toolbar, trace list and
 * order-number text fields from the source layout, and sets them to null in unbind. Only the
 * target is held, and unbind may run once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineOrderLogisticActivity_ViewBinding implements Unbinder {
  private MineOrderLogisticActivity target;

  @UiThread
  public MineOrderLogisticActivity_ViewBinding(MineOrderLogisticActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // Throws with the field name if rc_content is absent or is not a RecyclerView.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderLogisticActivity target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
    target.tvOrderNum = null;
  }
}
