/*
 * Wires MallFragment's fields and click handlers to the views in its inflated layout, and undoes
 * that on unbind. The constructor looks up each id in source and writes the five views straight
 * into the fragment's fields. It attaches debounced click listeners to the cart, search and reload
 * views, and each listener forwards to the matching fragment handler. Those three views are kept
 * here so unbind can detach their listeners. unbind may run once: it nulls target first, so a
 * second call throws.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.copy.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor. The same holds for the two
   * fields below.
   */
  private View viewShopCar;

  private View viewSearch;

  private View viewReLoad;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.viewPagerMall = Utils.findRequiredViewAsType(source, R.id.view_pager_mall, "field 'viewPagerMall'", ViewPager.class);
    target.tabLayoutMall = Utils.findRequiredViewAsType(source, R.id.tab_layout_mall, "field 'tabLayoutMall'", TabLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clNowNetWork = Utils.findRequiredViewAsType(source, R.id.cl_no_network, "field 'clNowNetWork'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onShopCarClicked'");
    viewShopCar = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopCarClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_load, "method 'onNoNetWorkReLoad'");
    viewReLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoNetWorkReLoad(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // Guards against a second unbind, when the fields would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerMall = null;
    target.tabLayoutMall = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.clNowNetWork = null;

    viewShopCar.setOnClickListener(null);
    viewShopCar = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReLoad.setOnClickListener(null);
    viewReLoad = null;
  }
}
