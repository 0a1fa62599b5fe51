/*
 * Binds the order confirmation views onto MineOrderInfoActivity and routes four of them to its
 * click handlers. The commit button goes to onClick, both the address block and the select-address
 * prompt go to onAddressClick, and the coupon row goes to onclick. Each clickable view is kept in
 * a field so unbind can remove its listener; the rest are plain field lookups. Every lookup throws
 * IllegalStateException if the id is missing under source or the view has another type.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineOrderInfoActivity_ViewBinding implements Unbinder {
  private MineOrderInfoActivity target;

  /**
   * These four fields match the four click listeners set in the constructor, and unbind clears
   * them in the same order.
   */
  private View viewCommitOrder;

  private View viewAddress;

  private View viewSelectAddress;

  private View viewCoupon;

  @UiThread
  public MineOrderInfoActivity_ViewBinding(MineOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvConsignneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsignneeName'", TextView.class);
    target.tvConsignneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsignneePhone'", TextView.class);
    target.tvConsignneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address_des, "field 'tvConsignneeAddress'", TextView.class);
    target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number, "field 'tvCommodityNumber'", TextView.class);
    target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoney'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_price, "field 'tvPayPrice'", TextView.class);
    target.rcCmodity = Utils.findRequiredViewAsType(source, R.id.rc_commodity_list, "field 'rcCmodity'", RecyclerView.class);
    // Found once untyped because the view is both a field and a click target; the cast then checks
    // the field's type, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    viewCommitOrder = view;
    // Debounced: a click that arrives before the re-enable step posted by the previous click has
    // run is ignored, on this or any other debounced view, so a double tap submits only once
    // through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onAddressClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    // The prompt and the address block share onAddressClick, so whichever of the two is visible
    // triggers the same presenter action.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onAddressClick'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.etMessaget = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessaget'", EditText.class);
    // The handler here is lower-case onclick, distinct from onClick above; renaming either in the
    // activity must be matched here.
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouHuiQuan' and method 'onclick'");
    target.llYouHuiQuan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouHuiQuan'", LinearLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    target.tvCommitOrderDes = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_des, "field 'tvCommitOrderDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderInfoActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvConsignneeName = null;
    target.tvConsignneePhone = null;
    target.tvConsignneeAddress = null;
    target.tvCommodityNumber = null;
    target.tvCommodityMoney = null;
    target.tvExpress = null;
    target.tvCoupon = null;
    target.tvPayPrice = null;
    target.rcCmodity = null;
    target.tvCommitOrder = null;
    target.rlAddress = null;
    target.tvSelectAddress = null;
    target.etMessaget = null;
    target.llYouHuiQuan = null;
    target.tvCommitOrderDes = null;

    // The listeners hold the activity through their captured target, so removing them drops that
    // reference; these four fields are non-null only if the constructor completed.
    viewCommitOrder.setOnClickListener(null);
    viewCommitOrder = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
  }
}
