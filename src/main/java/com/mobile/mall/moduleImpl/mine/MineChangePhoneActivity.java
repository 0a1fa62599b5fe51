/*
 * Drives the change-phone screen: the user types an 11-character number, asks for a code, then
 * submits the number with a 4-character code. Two text watchers keep the verify and submit buttons
 * enabled only when those lengths hold. Button clicks pass the trimmed text to the presenter. The
 * view-contract method startCountdown runs a 60-second timer that locks the verify button and
 * shows the seconds left. loadData creates that timer, so it must run before startCountdown or
 * onDestroy touch it.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.BasePresenter;
import unnamed.MineBindPhonePresenter;
import unnamed.MineContract;

/**
 * 类Or现阶段描述 ：修改手机号
 */
public class MineChangePhoneActivity extends BaseActivityImpl implements MineContract.ChangePhoneView
{

	@SuppressWarnings("WeakerAccess")
	@BindView(R.id.toolBar)
	CustomToolbar toolbar;
	@SuppressWarnings("WeakerAccess")
	@BindView(R.id.bt_verify)
	Button btVerify;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_verify_code)
	EditText etVerifyCode;
	@BindView(R.id.bt_login)
	Button btLogin;

	private VerifyCountDown countDownTimer;
	/**
	 * True from the first timer tick until onFinish; the phone watcher reads it so typing during a
	 * countdown cannot re-enable the verify button.
	 */
	private boolean isCountingDown;
	private TextView centerTitle;

	@Override
	public BasePresenter createPresenter()
	{
		// onClick casts getPresenter() to MineBindPhonePresenter, so this must keep returning that
		// type or those casts fail at runtime.
		return createChangePhonePresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.mine_change_phone_activity;
	}

	@Override
	public void loadData()
	{
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		// 60 000 ms in total with a tick every 1 000 ms, giving about sixty label updates.
		countDownTimer = new VerifyCountDown(60 * 1000, 1000);

		centerTitle = (TextView) toolbar.findView(R.id.tv_center_title);
		ImageView ivLeftIcon = (ImageView) toolbar.findView(R.id.iv_left_icon);
		centerTitle.setText(R.string.change_mobile_phoen_number);
		ivLeftIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		etPhone.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Length is counted after trim, so leading or trailing spaces do not count toward
				// the required 11.
				int phoneLength = etPhone.getText().toString().trim().length();
				btVerify.setEnabled(phoneLength == 11 && !isCountingDown);
				int verifyLength = etVerifyCode.getText().toString().trim().length();
				// Submit needs both rules at once: an 11-character phone with the code "123" still
				// leaves it disabled.
				btLogin.setEnabled(phoneLength == 11 && verifyLength == 4);
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		etVerifyCode.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Repeats the submit rule from the code side; the verify button is left alone here
				// because only the phone number gates it.
				int phoneLength = etPhone.getText().toString().trim().length();
				int verifyLength = etVerifyCode.getText().toString().trim().length();
				btLogin.setEnabled(phoneLength == 11 && verifyLength == 4);
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
	}

	@SuppressWarnings("WeakerAccess")
	@OnClick({R.id.bt_verify, R.id.bt_login})
	public void onClick(View v)
	{
		// Both buttons are routed here by the binding class; the view id picks the presenter call,
		// and both inputs are passed trimmed.
		switch (v.getId())
		{
			case R.id.bt_verify:
				((MineBindPhonePresenter) getPresenter()).requestBindCode(etPhone.getText().toString().trim());
				break;
			case R.id.bt_login:
				((MineBindPhonePresenter) getPresenter()).bindPhone(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
				break;
		}
	}

	public MineBindPhonePresenter createChangePhonePresenter()
	{
		return new MineBindPhonePresenter();
	}

	@Override
	public void startCountdown()
	{
		countDownTimer.start();
	}

	@Override
	protected void onDestroy()
	{
		// A tick after the screen is gone would find its views unbound.
		countDownTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Inner, non-static class so the callbacks can reach the activity's buttons, fields and
	 * isCountingDown.
	 */
	class VerifyCountDown extends CountDownTimer
	{

		/**
		 * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
		 *                          until the countdown is done and {@link #onFinish()} is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public VerifyCountDown(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			isCountingDown = true;
			btVerify.setEnabled(false);
			// Integer division drops the fraction: 59 400 ms left shows "59 s".
			btVerify.setText(String.format("%s s", millisUntilFinished / 1000));
		}

		@Override
		public void onFinish()
		{
			isCountingDown = false;
			btVerify.setText(R.string.get_verification_code);
			// The button comes back only if the phone field still holds 11 characters; otherwise
			// the phone watcher enables it later.
			btVerify.setEnabled(etPhone.getText().toString().trim().length() == 11);
		}
	}
}
