/*
 * Connects the person info layout to its activity. The constructor finds each required view in
 * source, stores it in the activity's fields, and sends clicks on the head icon, sex, direct and
 * birth rows to the activity's single onClick, which must tell them apart by view id. The four
 * clicked views are also kept here so unbind can detach their listeners; unbind may run only once.
 */
package com.mobile.mall.moduleImpl.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class MinePersonInfoActivity_ViewBinding implements Unbinder {
  private MinePersonInfoActivity target;

  private View headIconView;

  private View sexView;

  private View directView;

  private View birthView;

  @UiThread
  public MinePersonInfoActivity_ViewBinding(final MinePersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
    // Fetched as a plain View first because the same view feeds both the field and a click
    // listener; castView then checks that it is a LinearLayout and fails with the quoted
    // description if not.
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "field 'llHeadicon' and method 'onClick'");
    target.llHeadicon = Utils.castView(view, R.id.ll_head_icon, "field 'llHeadicon'", LinearLayout.class);
    headIconView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The tvDirect field is filled from the tv_address id, so renaming either side must keep this
    // pairing.
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvDirect'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    // The sex, direct and birth rows get no activity field; they are looked up only as click
    // sources.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_direct, "method 'onClick'");
    directView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    birthView = view;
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
    MinePersonInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so a second unbind call hits the check above and throws instead
    // of touching views that are already cleared.
    this.target = null;

    target.ivPersonIcon = null;
    target.llHeadicon = null;
    target.toolbar = null;
    target.etName = null;
    target.tvSex = null;
    target.tvDirect = null;
    target.tvBirth = null;

    // Each listener holds the activity through target, so removing it stops the kept views from
    // keeping the activity reachable.
    headIconView.setOnClickListener(null);
    headIconView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    directView.setOnClickListener(null);
    directView = null;
    birthView.setOnClickListener(null);
    birthView = null;
  }
}
