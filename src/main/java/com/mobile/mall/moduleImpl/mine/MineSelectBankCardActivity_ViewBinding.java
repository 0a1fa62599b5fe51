/*
 * Finds the toolbar and list views in source and stores them in the select bank card activity.
 * unbind nulls both fields and throws if it is called a second time. No click listeners are
 * attached here.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineSelectBankCardActivity_ViewBinding implements Unbinder {
  private MineSelectBankCardActivity target;

  @UiThread
  public MineSelectBankCardActivity_ViewBinding(MineSelectBankCardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSelectBankCardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a repeat unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.rcContent = null;
  }
}
