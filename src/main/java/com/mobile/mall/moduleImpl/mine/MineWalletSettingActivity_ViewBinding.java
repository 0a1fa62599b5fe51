/*
 * Connects the wallet setting layout to its activity. The constructor fills toolbar, tvPwd and
 * tvBank, failing at once if any id is missing or of the wrong type. It gives the two text rows
 * debounced listeners that call the activity's onClick. unbind must run only once: it clears the
 * fields, detaches both listeners, and throws on a repeat call.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MineWalletSettingActivity_ViewBinding implements Unbinder {
  private MineWalletSettingActivity target;

  /**
   * pwdView and bankView hold the same views as tvPwd and tvBank, so their listeners can still be
   * removed after the activity fields are nulled.
   */
  private View pwdView;

  private View bankView;

  @UiThread
  public MineWalletSettingActivity_ViewBinding(final MineWalletSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onClick'");
    target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onClick'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    bankView = view;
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
    MineWalletSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a second unbind throws at the check above instead of dereferencing
    // views that are already cleared.
    this.target = null;

    target.toolbar = null;
    target.tvPwd = null;
    target.tvBank = null;

    pwdView.setOnClickListener(null);
    pwdView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
