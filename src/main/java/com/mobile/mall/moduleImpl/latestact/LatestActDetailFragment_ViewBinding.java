/*
 * Connects LatestActDetailFragment to its layout. It stores the title, date and WebView views in
 * the fragment's fields. unbind clears them again and is allowed to run only once.
 */
package com.mobile.mall.moduleImpl.latestact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class LatestActDetailFragment_ViewBinding implements Unbinder {
  private LatestActDetailFragment target;

  @UiThread
  public LatestActDetailFragment_ViewBinding(LatestActDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the stated type. The
    // quoted text names the field in that error.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'tvDetailDate'", TextView.class);
    target.webViewInformation = Utils.findRequiredViewAsType(source, R.id.webview_information, "field 'webViewInformation'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestActDetailFragment target = this.target;
    // The target is cleared right after this check, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected once the fragment's view is destroyed.
    target.tvDetailTitle = null;
    target.tvDetailDate = null;
    target.webViewInformation = null;
  }
}
