/*
 * Wallet settings screen with two entries. Tapping the password row or the bank row hands off to
 * the presenter's openDepositPwdCheck or openBankCardList. The toolbar's back arrow closes the
 * screen. Apart from its bound views, the activity keeps no state of its own.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.MineWalletPresenter;

/**
 * PackageName : com.mobile.mall.moduleImpl.mine
 * Describe : 钱包设置
 */
public class MineWalletSettingActivity extends BaseActivityImpl<MineWalletPresenter> {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    @Override
    public int getLayoutId() {
        return R.layout.mine_wallet_setting_activity;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView title = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView leftImage = (ImageView) toolbar.findView(R.id.iv_left_icon);
        title.setText(R.string.wallet_setting);
        // The left toolbar icon gets a finish handler so that it works as a back button.
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public MineWalletPresenter createPresenter() {
        return new MineWalletPresenter();
    }

    @OnClick({R.id.tv_pwd, R.id.tv_bank})
    public void onClick(View view) {
        // Ids other than the two bound ones fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_pwd:
                getPresenter().openDepositPwdCheck();
                break;
            case R.id.tv_bank:
                getPresenter().openBankCardList();
                break;
        }
    }
}
