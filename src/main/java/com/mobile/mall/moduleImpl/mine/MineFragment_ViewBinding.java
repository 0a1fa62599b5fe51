/*
 * Wires a MineFragment to its inflated layout and later undoes that wiring. The constructor looks
 * up each view by id in the source view, stores eight of them in the fragment's fields, and
 * attaches a click listener to sixteen views that all forward to the fragment's single
 * onClick(View). Those sixteen views are also kept here so unbind can detach their listeners.
 * unbind may run only once per binding, and after it the fragment's bound fields are null.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each View field below holds a clicked view only so unbind can remove its listener. None of
   * them is read anywhere else in this class.
   */
  private View viewAccountSettings;

  private View viewReceivingAddress;

  private View viewPersonIcon;

  private View viewMyOrder;

  private View viewMyCoupon;

  private View viewAboutUs;

  private View viewMyWallet;

  private View viewUnPay;

  private View viewFaq;

  private View viewUnSendGoods;

  private View viewHeadIcon;

  private View viewSendedGoods;

  private View viewMyCollection;

  private View viewActivatingMember;

  private View viewSharingRecommendation;

  private View viewMyFans;

  /**
   * Must run on the UI thread, with source as the fragment's root view. Every id is required: if
   * one is absent, or has the wrong type for a typed field, the lookup throws, and the quoted
   * description names the field or method in the error message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no type check is applied.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The person icon is both a field and a click target, so it is looked up once as a View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_person_icon, "field 'ivPersonIcon' and method 'onClick'");
    target.ivPersonIcon = Utils.castView(view, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    viewPersonIcon = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the fragment's onClick must tell the sixteen
        // sources apart by view id.
        target.onClick(v);
      }
    });
    // Typed lookups find and cast in one call, and these views get no listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivUnPay = Utils.findRequiredViewAsType(source, R.id.iv_un_pay, "field 'ivUnPay'", ImageView.class);
    target.ivUnSendGoods = Utils.findRequiredViewAsType(source, R.id.iv_un_send_goods, "field 'ivUnSendGoods'", ImageView.class);
    target.ivSendedGoods = Utils.findRequiredViewAsType(source, R.id.iv_sended_goods, "field 'ivSendedGoods'", ImageView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvSaleTotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_total, "field 'tvSaleTotal'", TextView.class);
    // From here on, views are bound for clicks only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_receiving_address, "method 'onClick'");
    viewReceivingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_settings, "method 'onClick'");
    viewAccountSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onClick'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onClick'");
    viewMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activating_member, "method 'onClick'");
    viewActivatingMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onClick'");
    viewMyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onClick'");
    viewMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order and pending-state rows use the same onClick entry point as the text items above.
    view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onClick'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_pay, "method 'onClick'");
    viewUnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_send_goods, "method 'onClick'");
    viewUnSendGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sended_goods, "method 'onClick'");
    viewSendedGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_head_icon and iv_person_icon are separate clickable views. Both deliver to the same
    // onClick and differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "method 'onClick'");
    viewHeadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sharing_recommendation, "method 'onClick'");
    viewSharingRecommendation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "method 'onClick'");
    viewMyFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings. The first call succeeds and any further call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated call fail at the check above instead of
    // touching fields that are already null.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected while the fragment object
    // lives on.
    target.fakeStatusBar = null;
    target.ivPersonIcon = null;
    target.tvNickName = null;
    target.ivUnPay = null;
    target.ivUnSendGoods = null;
    target.ivSendedGoods = null;
    target.tvLevelName = null;
    target.tvSaleTotal = null;

    // Each listener captures the fragment, so detaching it stops a retained view from keeping the
    // fragment reachable. The local field is then dropped too.
    viewPersonIcon.setOnClickListener(null);
    viewPersonIcon = null;
    viewReceivingAddress.setOnClickListener(null);
    viewReceivingAddress = null;
    viewAccountSettings.setOnClickListener(null);
    viewAccountSettings = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewMyCollection.setOnClickListener(null);
    viewMyCollection = null;
    viewActivatingMember.setOnClickListener(null);
    viewActivatingMember = null;
    viewMyCoupon.setOnClickListener(null);
    viewMyCoupon = null;
    viewMyWallet.setOnClickListener(null);
    viewMyWallet = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewUnPay.setOnClickListener(null);
    viewUnPay = null;
    viewUnSendGoods.setOnClickListener(null);
    viewUnSendGoods = null;
    viewSendedGoods.setOnClickListener(null);
    viewSendedGoods = null;
    viewHeadIcon.setOnClickListener(null);
    viewHeadIcon = null;
    viewSharingRecommendation.setOnClickListener(null);
    viewSharingRecommendation = null;
    viewMyFans.setOnClickListener(null);
    viewMyFans = null;
  }
}
