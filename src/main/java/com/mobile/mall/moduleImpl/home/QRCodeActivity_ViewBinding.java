/*
 * Connects QRCodeActivity's QR image and title to their views and sends the back and share buttons
 * to the activity's handlers through debouncing listeners. Both clickable views are kept so
 * unbind() can remove their listeners. unbind() may run only once.
 */
package com.mobile.mall.moduleImpl.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not an ImageView, and the quoted text names
    // the field in that error.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClieck'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClieck(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvTitle = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
