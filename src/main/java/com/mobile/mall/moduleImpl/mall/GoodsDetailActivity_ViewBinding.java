/*
 * Wires GoodsDetailActivity to its layout: it looks up each view by id, assigns the activity's
 * view fields, and attaches click listeners that call the matching OnClick handler. Views that
 * carry a listener are also kept in this class's own fields, so unbind can detach every listener
 * and drop every reference. The source view must contain every id used here, and unbind may run
 * only once.
 */
package com.mobile.mall.moduleImpl.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.SenceMenuView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so that unbind can clear their click listeners; iv_fav is both a field target and a
   * click source.
   */
  private View viewIvFav;

  private View viewTvBuyNowSpec;

  private View viewTvAddShopCarSpec;

  private View viewIvBack;

  private View viewTvBuyNow;

  private View viewTvAddToShopCar;

  private View viewIvCustomService;

  private View viewIvSpecAdd;

  private View viewIvSpecReduce;

  private View viewIvShare;

  private View viewIvShopCar;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a cast and a listener, or only a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // iv_fav is found once, then cast for the ivCollect field and given the favourite click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivCollect' and method 'onIvFavClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_fav, "field 'ivCollect'", ImageView.class);
    viewIvFav = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on favourite
    // doesn't toggle it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvFavClicked(v);
      }
    });
    target.senceMenuSpec = Utils.findRequiredViewAsType(source, R.id.sence_menu_spec, "field 'senceMenuSpec'", SenceMenuView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvTitleSpec = Utils.findRequiredViewAsType(source, R.id.tv_title_spec, "field 'tvTitleSpec'", TextView.class);
    target.tvPriceSpec = Utils.findRequiredViewAsType(source, R.id.tv_price_spec, "field 'tvPriceSpec'", TextView.class);
    target.tvSpecCount = Utils.findRequiredViewAsType(source, R.id.tv_spec_count, "field 'tvSpecCount'", TextView.class);
    // Both spec-menu buttons get handlers here, even though loadSpec may hide one of them.
    view = Utils.findRequiredView(source, R.id.tv_buy_now_spec, "field 'tvBuyNowSpec' and method 'onSpecBtnBuyNowClicked'");
    target.tvBuyNowSpec = Utils.castView(view, R.id.tv_buy_now_spec, "field 'tvBuyNowSpec'", TextView.class);
    viewTvBuyNowSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpecBtnBuyNowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car_spec, "field 'tvAddShopCarSpec' and method 'onSpecBtnAddCarClicked'");
    target.tvAddShopCarSpec = Utils.castView(view, R.id.tv_add_shop_car_spec, "field 'tvAddShopCarSpec'", TextView.class);
    viewTvAddShopCarSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpecBtnAddCarClicked(v);
      }
    });
    target.ivImageSpec = Utils.findRequiredViewAsType(source, R.id.iv_goods_spec, "field 'ivImageSpec'", ImageView.class);
    target.flowLayoutSpec = Utils.findRequiredViewAsType(source, R.id.flowlayout_spec, "field 'flowLayoutSpec'", TagFlowLayout.class);
    target.tvSpecLabelSPec = Utils.findRequiredViewAsType(source, R.id.tv_spec_label, "field 'tvSpecLabelSPec'", TextView.class);
    target.rcvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view_goods_detail, "field 'rcvGoodsDetail'", RecyclerView.class);
    // Views bound only for clicks have no field in the activity; their references are held here
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onBtnBuyNowClicked'");
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBuyNowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_shop_car, "method 'onBtnAddShopCarClicked'");
    viewTvAddToShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnAddShopCarClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_service, "method 'onCustomServiceClicked'");
    viewIvCustomService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomServiceClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spec_add, "method 'onSpecAddClicked'");
    viewIvSpecAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpecAddClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spec_reduce, "method 'onSpecReduceClicked'");
    viewIvSpecReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpecReduceClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onBtnShareClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onShoppingCardClicked'");
    viewIvShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShoppingCardClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first; then each listener is detached, so the views
    // no longer refer back to the activity through their click handlers.
    target.toolbar = null;
    target.ivCollect = null;
    target.senceMenuSpec = null;
    target.tvSpec = null;
    target.tvTitleSpec = null;
    target.tvPriceSpec = null;
    target.tvSpecCount = null;
    target.tvBuyNowSpec = null;
    target.tvAddShopCarSpec = null;
    target.ivImageSpec = null;
    target.flowLayoutSpec = null;
    target.tvSpecLabelSPec = null;
    target.rcvGoodsDetail = null;

    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvBuyNowSpec.setOnClickListener(null);
    viewTvBuyNowSpec = null;
    viewTvAddShopCarSpec.setOnClickListener(null);
    viewTvAddShopCarSpec = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewTvAddToShopCar.setOnClickListener(null);
    viewTvAddToShopCar = null;
    viewIvCustomService.setOnClickListener(null);
    viewIvCustomService = null;
    viewIvSpecAdd.setOnClickListener(null);
    viewIvSpecAdd = null;
    viewIvSpecReduce.setOnClickListener(null);
    viewIvSpecReduce = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvShopCar.setOnClickListener(null);
    viewIvShopCar = null;
  }
}
