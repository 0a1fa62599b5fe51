/*
 * Butter Knife binding for LoginPhoneActivity. The constructor fills the five view fields from the
 * root view by id and sends clicks on both buttons to the single onClick, which tells them apart
 * by view id. unbind nulls the fields and removes both listeners. An id missing from the layout,
 * or bound to a view of another type, makes Utils throw while binding.
 */
package com.mobile.mall.moduleImpl.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cfw.girlsmall.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
    private LoginPhoneActivity target;

    /**
     * verifyView and loginView keep the clicked views so unbind can detach exactly the listeners
     * set here.
     */
    private View verifyView;

    private View loginView;

    @UiThread
    public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'onClick'");
        target.btVerify = Utils.castView(view, R.id.bt_verify, "field 'btVerify'", Button.class);
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onClick can switch on its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPhoneActivity target = this.target;
        // Calling unbind twice throws because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etVerifyCode = null;
        target.btVerify = null;
        target.btLogin = null;
        target.toolbar = null;

        // Removing the listeners, not just nulling fields, stops the buttons from keeping the
        // activity reachable through the captured target.
        verifyView.setOnClickListener(null);
        verifyView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
