/*
 * Binds a phone number after a WX sign-in. The user enters an 11-character phone, asks for a code,
 * then sends the phone and a 4-character code to the presenter. Two text watchers enable the send
 * and bind buttons only while those lengths hold. A 60-second countdown, started through
 * startCountDown, blocks resending by way of the shared isCounting flag. Going back clears the
 * login instead of simply returning.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.mvpframe.base.BaseApplication;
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

import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.MineContract;
import unnamed.StatusBarHelper;
import unnamed.LoginSession;
import unnamed.WxBindPresenter;

/**
 * PackageName : com.mobile.mall.moduleImpl.mine
 * Describe : 微信登录时绑定手机号界面
 */
public class MineWXBindPhoneActivity extends BaseActivityImpl<WxBindPresenter> implements MineContract.WxBindView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    @BindView(R.id.iv_wx_icon)
    ImageView ivWXIcon;

    @BindView(R.id.bt_verify)
    Button btVerify;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.bt_login)
    Button btLogin;

    /**
     * Created in loadData, so startCountDown and onDestroy assume loadData has already run.
     */
    private VerifyCountDownTimer countDownTimer;

    /**
     * Shared by the phone watcher and the timer. It is true from the first tick until onFinish,
     * and while it is true the phone watcher keeps the send button disabled.
     */
    private boolean isCounting;

    @Override
    public int getLayoutId() {
        return R.layout.mine_wx_bind_phone_activity;
    }

    @Override
    protected void setListeners() {
        // Tints the status bar to match the toolbar color set in loadData.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.cFF384F),20);
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cFF384F));
        // 60000 ms in total with 1000 ms ticks gives about sixty one-second updates of the button
        // label.
        countDownTimer = new VerifyCountDownTimer(60000, 1000);
        TextView title = (TextView) toolbar.findView(R.id.tv_center_title);
        title.setText(R.string.bind_phone_number);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths are taken after trim, so leading or trailing spaces do not count toward
                // the 11.
                int phoneLength = etPhone.getText().toString().trim().length();
                btVerify.setEnabled(phoneLength == 11 && !isCounting);
                boolean verifyCode = etVerifyCode.getText().toString().trim().length() == 4;
                // Login needs both conditions; for example, 11 phone characters with 3 code
                // characters leaves it disabled.
                btLogin.setEnabled(phoneLength == 11 && verifyCode);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the bind button depends on the code, so the send button is left alone here.
                int phoneLength = etPhone.getText().toString().trim().length();
                boolean verifyCode = etVerifyCode.getText().toString().trim().length() == 4;
                btLogin.setEnabled(phoneLength == 11 && verifyCode);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public WxBindPresenter createPresenter() {
        return new WxBindPresenter();
    }

    @OnClick({R.id.bt_verify, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify: {
                //获取验证码
                getPresenter().sendSmsCode(etPhone.getText().toString().trim());
                break;
            }
            case R.id.bt_login: {
                //绑定手机号
                getPresenter().bindPhone(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
                break;
            }
        }
    }

    /**
     * super.onBackPressed is not called; finish runs only after the session user and the saved
     * login info are cleared.
     */
    @Override
    public void onBackPressed() {
        //退出登录
        BaseApplication.getInstance().setSessionUser("");
        LoginSession.clearLoginInfo();
        finish();
    }

    @Override
    public void showAvatar(String avatar) {
        // Loads the avatar into the icon with a circular crop, and shows the default avatar
        // drawable until it is ready.
        Glide
                .with(this)
                .load(avatar)
                .transform(new BitmapTransformation[]{new CircleCropTransform(this)})
                .placeholder(R.drawable.wode_touxiang)
                .into(ivWXIcon);
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A tick after the screen is gone would find its views unbound.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * [计数任务管理类]
     */
    class VerifyCountDownTimer extends CountDownTimer {

        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The flag is set here rather than in startCountDown, so it turns true at the first
            // tick.
            isCounting = true;
            btVerify.setEnabled(false);
            // Shows whole seconds rounded down: 59400 ms left is displayed as "59 s".
            btVerify.setText(String.format("%s s", millisUntilFinished / 1000));
        }

        /**
         * Re-enables sending only for an 11-digit phone, as the phone watcher does.
         */
        @Override
        public void onFinish() {
            isCounting = false;
            btVerify.setText(R.string.get_verification_code);
            btVerify.setEnabled(etPhone.getText().toString().trim().length() == 11);
        }
    }
}
