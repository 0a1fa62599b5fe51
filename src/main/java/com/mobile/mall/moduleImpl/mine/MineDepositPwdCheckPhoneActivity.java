/*
 * Lets the user ask for a verification code and submit one back through MineDepositPwdPresenter.
 * Tapping bt_verify calls requestCode, and the presenter calls back through the view methods to
 * fill the phone, title and notice or to start the countdown. The countdown is a 60-second
 * VerifyCodeTimer that keeps bt_verify disabled and shows the seconds left. A text watcher enables
 * bt_login only for a four-character code, and tapping it sends that code to verifyCode. loadData
 * must run before startCountDown or setTitle, because it creates the timer and looks up the title
 * view.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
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

import unnamed.MineContract;
import unnamed.MineDepositPwdPresenter;
import unnamed.BasePresenter;

public class MineDepositPwdCheckPhoneActivity extends BaseActivityImpl implements MineContract.MineDepositPwdView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.bt_verify)
    Button btVerify;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Set to true on every tick and back to false in onFinish, so it is true only while the
     * countdown is running.
     */
    private boolean counting;
    /**
     * Created in loadData and null before it, so startCountDown and onDestroy both depend on
     * loadData having run.
     */
    private VerifyCodeTimer timer;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent delivered to an instance that already exists closes this screen instead of
        // reusing it.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_check_phone_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Runs 60000 ms in total with one tick every 1000 ms, about sixty label updates.
        timer = new VerifyCodeTimer(60000, 1000);
        // Kept in a field rather than a local so that setTitle can change the toolbar title when
        // the presenter asks for it.
        titleView = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView backIcon = (ImageView) toolbar.findView(R.id.iv_left_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself and trims only the ends, so " 1234 " gives 4 and enables
                // the button, while "123" or "12345" disables it.
                int codeLength = etVerifyCode.getText().toString().trim().length();
                btLogin.setEnabled(codeLength == 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.bt_verify)
    public void sendVerifyCode() {
        // The cast holds only because createPresenter returns a MineDepositPwdPresenter.
        MineDepositPwdPresenter presenter = (MineDepositPwdPresenter) getPresenter();
        // The countdown does not start here; it starts when startCountDown is called.
        presenter.requestCode();
    }

    /**
     * Sends the trimmed text, which after the watcher's check has a length of 4 when the button is
     * enabled.
     */
    @OnClick(R.id.bt_login)
    public void verifyCode() {
        ((MineDepositPwdPresenter) getPresenter()).verifyCode(etVerifyCode.getText().toString().trim());
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public MineDepositPwdPresenter buildPresenter() {
        return new MineDepositPwdPresenter();
    }

    @Override
    public void startCountDown() {
        // Throws if loadData has not yet created the timer.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // A tick after the screen is gone would find its views unbound.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Assigned in loadData, so setTitle fails if it is called before that.
     */
    private TextView titleView;

    @Override
    public void showPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showNotice() {
        tvNotice.setVisibility(View.VISIBLE);
    }

    /**
     * An inner class, not a static one, so its callbacks can reach the activity's counting flag
     * and btVerify.
     */
    class VerifyCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            btVerify.setEnabled(false);
            // Integer division drops the fraction, so 59400 ms left shows as "59 s".
            btVerify.setText(String.format("%s s", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            counting = false;
            // Restores the original label and enables the button again, so a new code can be
            // requested.
            btVerify.setText(R.string.get_verification_code);
            btVerify.setEnabled(true);
        }
    }

}
