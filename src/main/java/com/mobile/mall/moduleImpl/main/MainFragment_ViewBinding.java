/*
 * Connects MainFragment's two view fields to views in the inflated layout and clears them again on
 * unbind.
 */
package com.mobile.mall.moduleImpl.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.view.CustomViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong view type, so the layout
    // must contain both views.
    target.viewPagerContent = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPagerContent'", CustomViewPager.class);
    target.tabLayoutNav = Utils.findRequiredViewAsType(source, R.id.tab_layout_nav, "field 'tabLayoutNav'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerContent = null;
    target.tabLayoutNav = null;
  }
}
