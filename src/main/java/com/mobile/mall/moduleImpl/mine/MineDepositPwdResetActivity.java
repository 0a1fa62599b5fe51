/*
 * A screen for setting a new withdrawal password, typed twice. Two text watchers share one rule:
 * the confirm button is enabled only while both fields hold at least one character. Tapping
 * confirm passes both trimmed values to MineDepositPwdResetPresenter.resetDepositPwd. The activity
 * does not compare the two entries itself.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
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
import unnamed.MineDepositPwdResetPresenter;

/**
 * 重置提现密码页面
 */

public class MineDepositPwdResetActivity extends BaseActivityImpl {

    /**
     * The fields are filled by the matching ViewBinding class before loadData uses them.
     */
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.et_pay_pwd_confirm)
    EditText etPayPwdConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.mine_deposit_pwd_reset_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView titleView = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView backIcon = (ImageView) toolbar.findView(R.id.iv_left_icon);
        // The title is a fixed string resource, unlike the check-phone screen, where the presenter
        // sets the title.
        titleView.setText(R.string.setting_withdraw_pwd);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both fields need a watcher because a change to either one can flip whether the button is
        // enabled.
        etPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is taken before trimming, so a field holding a single space counts as
                // non-empty here.
                btConfirm.setEnabled(etPayPwd.getText().toString().length() > 0 && etPayPwdConfirm.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPayPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same condition as the first watcher, repeated so the result does not depend
                // on which field changed.
                btConfirm.setEnabled(etPayPwd.getText().toString().length() > 0 && etPayPwdConfirm.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Both values are trimmed here, and the presenter receives the new password first and the
     * confirmation second.
     */
    @OnClick(R.id.bt_confirm)
    public void confirmPayPwd() {
        ((MineDepositPwdResetPresenter) getPresenter()).resetDepositPwd(etPayPwd.getText().toString().trim(),etPayPwdConfirm.getText().toString().trim());
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter built here determines the type that confirmPayPwd casts getPresenter to.
        return buildPresenter();
    }

    public MineDepositPwdResetPresenter buildPresenter() {
        return new MineDepositPwdResetPresenter();
    }

}
