/*
 * Connects MineAccountSettingActivity to its layout through ButterKnife. The constructor looks up
 * each view by resource id in the source view and stores ten of them in the activity's fields. It
 * also attaches debouncing click listeners to six views, all of which forward to the activity's
 * single onClick(View). Those six views are kept in this object's own fields so unbind can detach
 * their listeners later. unbind may run only once; it drops the target, nulls the activity's view
 * fields and removes every listener.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineAccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MineAccountSettingActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; the phone, update and
   * wx rows have no activity field at all.
   */
  private View viewPersonInfo;

  private View viewLoginOut;

  private View viewCleanCatch;

  private View viewPhoneNum;

  private View viewAppUpdate;

  private View viewWx;

  /**
   * Order inside matters only per view: each view is found, optionally cast into its field,
   * remembered, then given its listener.
   */
  @UiThread
  public MineAccountSettingActivity_ViewBinding(MineAccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onClick'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    viewPersonInfo = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one onClick(View) can serve all six clickable
        // views.
        target.onClick(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvMyNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_number, "field 'tvMyNumber'", TextView.class);
    target.ivWXIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'ivWXIcon'", ImageView.class);
    target.tvCatch = Utils.findRequiredViewAsType(source, R.id.tv_catch, "field 'tvCatch'", TextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'btLoginOut' and method 'onClick'");
    target.btLoginOut = Utils.castView(view, R.id.bt_login_out, "field 'btLoginOut'", Button.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_catch, "field 'llCleanCathc' and method 'onClick'");
    target.llCleanCathc = Utils.castView(view, R.id.ll_clean_catch, "field 'llCleanCathc'", LinearLayout.class);
    viewCleanCatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    // Only a click handler is bound for this row, so the view is found without a cast and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "method 'onClick'");
    viewPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_update, "method 'onClick'");
    viewAppUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccountSettingActivity target = this.target;
    // The first unbind nulls target, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersonInfo = null;
    target.tvPhoneNum = null;
    target.tvMyNumber = null;
    target.ivWXIcon = null;
    target.tvCatch = null;
    target.tvVersionCode = null;
    target.btLoginOut = null;
    target.llCleanCathc = null;
    target.toolbar = null;
    target.tvWxName = null;

    // Removing the listeners stops the views from referring to this binding, and through it to the
    // activity, after unbind.
    viewPersonInfo.setOnClickListener(null);
    viewPersonInfo = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewCleanCatch.setOnClickListener(null);
    viewCleanCatch = null;
    viewPhoneNum.setOnClickListener(null);
    viewPhoneNum = null;
    viewAppUpdate.setOnClickListener(null);
    viewAppUpdate = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
