/*
 * Butter Knife binding for BindReferrerActivity. The constructor looks up each annotated view by
 * id in the given root, stores it in the activity's fields and routes confirm-button clicks to
 * OnClick. unbind later clears those fields and the listener. A missing or wrongly typed view
 * makes Utils throw during construction, so the layout must contain all five ids.
 */
package com.mobile.mall.moduleImpl.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.SecurityCodeView;

public class BindReferrerActivity_ViewBinding implements Unbinder {
    private BindReferrerActivity target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View confirmView;

    @UiThread
    public BindReferrerActivity_ViewBinding(final BindReferrerActivity target, View source) {
        this.target = target;

        View view;
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.edit_security_code, "field 'etSecurityCode'", SecurityCodeView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
        // Fetched as a plain View first because the same view is both stored as btConfirm and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'OnClick'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        confirmView = view;
        // The debouncing listener drops taps that arrive before its previous click has re-armed,
        // so a quick burst calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindReferrerActivity target = this.target;
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSecurityCode = null;
        target.toolbar = null;
        target.btConfirm = null;
        target.ivRecommend = null;
        target.tvRecommend = null;


        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
