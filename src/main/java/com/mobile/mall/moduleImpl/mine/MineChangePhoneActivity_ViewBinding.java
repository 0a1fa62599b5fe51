/*
 * Connects MineChangePhoneActivity to its inflated layout. The constructor looks up the toolbar,
 * two buttons and two edit fields by id and stores them in the activity's fields. It sends clicks
 * on both buttons to the activity's onClick through debouncing listeners. unbind reverses all of
 * this once and throws on a second call.
 */
package com.mobile.mall.moduleImpl.mine;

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

public class MineChangePhoneActivity_ViewBinding implements Unbinder
{
	private MineChangePhoneActivity target;

	/**
	 * Kept so unbind can detach the click listeners after the activity's own fields are cleared.
	 */
	private View viewBtVerify;
	private View viewBtLogin;

	@UiThread
	public MineChangePhoneActivity_ViewBinding(final MineChangePhoneActivity target, View source)
	{
		this.target = target;

		View view;
		// Each required lookup throws if the id is missing from source or the view has the wrong
		// type, so a layout change fails here rather than later.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
		view = Utils.findRequiredView(source, R.id.bt_verify, "field 'btVerify' and method 'onClick'");
		target.btVerify = Utils.castView(view, R.id.bt_verify, "field 'btVerify'", Button.class);
		viewBtVerify = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
		target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
		viewBtLogin = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		MineChangePhoneActivity target = this.target;
		// A cleared target means unbind already ran; a second call is an error.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.toolbar = null;
		target.btVerify = null;
		target.etPhone = null;
		target.etVerifyCode = null;
		target.btLogin = null;

		// Removing the listeners drops their captured reference to the activity.
		viewBtVerify.setOnClickListener(null);
		viewBtVerify = null;
		viewBtLogin.setOnClickListener(null);
		viewBtLogin = null;
	}
}
