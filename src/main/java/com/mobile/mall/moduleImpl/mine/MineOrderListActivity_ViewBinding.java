/*
 * Uses Butter Knife helpers to assign MineOrderListActivity's three annotated view fields from the
 * inflated layout, and clears them again on unbind. The target reference is its only state, so
 * unbind can succeed only once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineOrderListActivity_ViewBinding implements Unbinder {
  private MineOrderListActivity target;

  @UiThread
  public MineOrderListActivity_ViewBinding(MineOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails right away, with the field name in its message, if the id is
    // missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.viewPagerOrder = Utils.findRequiredViewAsType(source, R.id.view_pager_order, "field 'viewPagerOrder'", ViewPager.class);
    target.tabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.tab_layout_order, "field 'tabLayoutOrder'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so any later call sees the cleared
    // state.
    this.target = null;

    target.toolbar = null;
    target.viewPagerOrder = null;
    target.tabLayoutOrder = null;
  }
}
