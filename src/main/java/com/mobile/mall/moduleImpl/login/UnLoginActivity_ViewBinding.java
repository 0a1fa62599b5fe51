/*
 * Butter Knife binding for UnLoginActivity. The constructor finds both buttons by id, stores them
 * in btWx and btSj and sends their clicks to onClick. unbind clears the fields and listeners and
 * may run only once.
 */
package com.mobile.mall.moduleImpl.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class UnLoginActivity_ViewBinding implements Unbinder {
    private UnLoginActivity target;

    /**
     * Held only so unbind can remove the listeners installed on these two buttons.
     */
    private View wxView;

    private View sjView;

    @UiThread
    public UnLoginActivity_ViewBinding(final UnLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so the layout must contain both
        // buttons.
        view = Utils.findRequiredView(source, R.id.bt_wx, "field 'btWx' and method 'onClick'");
        target.btWx = Utils.castView(view, R.id.bt_wx, "field 'btWx'", Button.class);
        wxView = view;
        // Debounced, so a rapid second tap on the WeChat button does not reach onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sj, "field 'btSj' and method 'onClick'");
        target.btSj = Utils.castView(view, R.id.bt_sj, "field 'btSj'", Button.class);
        sjView = view;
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
        UnLoginActivity target = this.target;
        // A repeated call throws because the line below sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btWx = null;
        target.btSj = null;

        wxView.setOnClickListener(null);
        wxView = null;
        sjView.setOnClickListener(null);
        sjView = null;
    }
}
