/*
 * Binds the order detail views onto MineOrderDetailActivity's fields, wires two of them to its
 * payOrder and cancelOrder handlers, and undoes all of it in unbind. The constructor looks up each
 * view under the given source root by resource id and stores it directly into the activity. The
 * two clickable views are also kept in fields here so that unbind can remove their listeners.
 * unbind may be called at most once; after it, every view field on the activity is null.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  private MineOrderDetailActivity target;

  /**
   * Held only so unbind can remove the pay click listener, since the activity's own tvTodo field
   * is nulled separately.
   */
  private View viewToDo;

  private View viewCancelOrder;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has another class, so a layout that lacks any of these ids fails here at
    // bind time rather than later with a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvOrderTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_order_type_des, "field 'tvOrderTypeDes'", TextView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address_des, "field 'tvConsigneeAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvPayType'", TextView.class);
    target.tvBuyerMessage = Utils.findRequiredViewAsType(source, R.id.tv_order_buyer_message, "field 'tvBuyerMessage'", TextView.class);
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution, "field 'tvDistribution'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'tvOrderFreight'", TextView.class);
    // The coupons field is bound to the tv_income_off_money id, so search by that id, not the
    // field name, when changing the layout.
    target.tvOrderCoupons = Utils.findRequiredViewAsType(source, R.id.tv_income_off_money, "field 'tvOrderCoupons'", TextView.class);
    // This view is both a field and a click target, so it is looked up once untyped and then cast,
    // with a description naming both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_to_do, "field 'tvTodo' and method 'payOrder'");
    target.tvTodo = Utils.castView(view, R.id.tv_to_do, "field 'tvTodo'", TextView.class);
    viewToDo = view;
    // The debouncing listener ignores any click, on this or another debounced view, that arrives
    // before the re-enable step posted by the previous click has run, so a fast double tap reaches
    // payOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancel' and method 'cancelOrder'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancel'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrder();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rcCommodity = Utils.findRequiredViewAsType(source, R.id.rc_commodity_list, "field 'rcCommodity'", RecyclerView.class);
    target.tvCommodityNo = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number, "field 'tvCommodityNo'", TextView.class);
    target.tvCommodityMoeny = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoeny'", TextView.class);
    target.tvYunFeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_money, "field 'tvYunFeiMoney'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.tvNeedPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'tvNeedPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after the layout is gone;
    // code that reads these fields after unbind gets null.
    target.toolbar = null;
    target.tvOrderTypeDes = null;
    target.ivOrderType = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvConsigneeAddress = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPayType = null;
    target.tvBuyerMessage = null;
    target.tvDistribution = null;
    target.tvOrderAmount = null;
    target.tvOrderFreight = null;
    target.tvOrderCoupons = null;
    target.tvTodo = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.rcCommodity = null;
    target.tvCommodityNo = null;
    target.tvCommodityMoeny = null;
    target.tvYunFeiMoney = null;
    target.tvVipMoney = null;
    target.tvNeedPayMoney = null;

    // The anonymous listeners capture the activity, so clearing them drops the view-to-activity
    // reference; these fields are set only if the constructor completed.
    viewToDo.setOnClickListener(null);
    viewToDo = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
  }
}
