/*
 * Fills MyFavoriteActivtiy's toolbar, pager and tab fields from the inflated layout, and clears
 * them again in unbind. There are no click bindings, so unbind has only these three fields to
 * reset. Each required lookup fails during construction if its id is missing or its view has
 * another type.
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

public class MyFavoriteActivtiy_ViewBinding implements Unbinder {
  private MyFavoriteActivtiy target;

  @UiThread
  public MyFavoriteActivtiy_ViewBinding(MyFavoriteActivtiy target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.viewPagerFavorite = Utils.findRequiredViewAsType(source, R.id.view_pager_favorite, "field 'viewPagerFavorite'", ViewPager.class);
    target.tabLayoutFavorite = Utils.findRequiredViewAsType(source, R.id.tab_layout_favorite, "field 'tabLayoutFavorite'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteActivtiy target = this.target;
    // The first unbind nulls the target, so calling it a second time throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.viewPagerFavorite = null;
    target.tabLayoutFavorite = null;
  }
}
