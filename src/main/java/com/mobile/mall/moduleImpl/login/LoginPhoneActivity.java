/*
 * Phone login screen. The user enters an 11-character phone number, asks LoginPresenter to send a
 * code, then logs in with the number and a 4-character code, both trimmed. Two text watchers keep
 * the verify and login buttons enabled only while the lengths are right. isCounting, shared by the
 * phone watcher and the countdown timer, keeps verify off during the 60-second wait. The timer is
 * created in loadData, started only through startVerifyCountDown and cancelled in onDestroy.
 */
package com.mobile.mall.moduleImpl.login;

import android.mvpframe.base.BaseActivityImpl;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.LoginPresenter;
import unnamed.ShareContract;
import unnamed.StatusBarHelper;

public class LoginPhoneActivity extends BaseActivityImpl<LoginPresenter> implements ShareContract.ShareDismissListener {


    @BindView(R.id.et_phone)
    EditText etPhone;


    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;

    @BindView(R.id.bt_verify)
    Button btVerify;

    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    private VerifyCountDownTimer countDownTimer;
    /**
     * True from the timer's first tick until onFinish; the phone watcher reads it so that editing
     * the number cannot re-enable verify mid-countdown.
     */
    private boolean isCounting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }


    @Override
    protected void setListeners() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.cFF384F), 20);
    }

    @Override
    public void loadData() {

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cFF384F));
        // Ticks once per second over COUNT_DOWN_TIME; because it is created here,
        // startVerifyCountDown must not run before loadData.
        countDownTimer = new VerifyCountDownTimer(COUNT_DOWN_TIME, 1000);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths are taken after trim, so leading or trailing spaces do not count toward
                // the 11.
                int phoneLength = etPhone.getText().toString().trim().length();
                btVerify.setEnabled(phoneLength == 11 && !isCounting);
                int verifyLength = etVerifyCode.getText().toString().trim().length();
                // Login is rechecked here too because a phone edit changes whether both length
                // rules hold.
                btLogin.setEnabled(phoneLength == 11 && verifyLength == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher leaves verify alone, since its state depends only on the phone
                // number and the countdown.
                int phoneLength = etPhone.getText().toString().trim().length();
                int verifyLength = etVerifyCode.getText().toString().trim().length();
                btLogin.setEnabled(phoneLength == 11 && verifyLength == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.bt_login, R.id.bt_verify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify:
                //获取验证码
                ((LoginPresenter) getPresenter()).requestCode(etPhone.getText().toString().trim());
                break;
            case R.id.bt_login:
                ((LoginPresenter) getPresenter()).login(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Sixty seconds in milliseconds; with the 1000 ms interval the label counts down in whole
     * seconds.
     */
    static final long COUNT_DOWN_TIME = 60000;

    /*验证码倒计时*/
    class VerifyCountDownTimer extends CountDownTimer {

        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            btVerify.setEnabled(false);
            // Integer division drops the fraction: 59990 ms left gives 59, shown as "59 s".
            btVerify.setText(String.format("%s s", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            isCounting = false;
            btVerify.setText(R.string.get_verification_code);
            // Verify comes back only if the phone field still holds 11 characters, the same rule
            // the watcher applies now that isCounting is false.
            btVerify.setEnabled(etPhone.getText().toString().trim().length() == 11);
        }
    }

    @Override
    public void startVerifyCountDown() {
        // Clicking verify does not start the timer; it starts only when this inherited method is
        // called.
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A tick after the screen is gone would find its views unbound.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
