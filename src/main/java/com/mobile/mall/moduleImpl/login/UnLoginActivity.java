/*
 * Entry screen for a user who is not logged in, offering WeChat login through WechatLoginPresenter
 * or a switch to LoginPhoneActivity. It calls the presenter's wechatLogin on every resume and
 * closes itself when a new intent reaches it.
 */
package com.mobile.mall.moduleImpl.login;

import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.StatusBarHelper;
import unnamed.WechatLoginPresenter;

public class UnLoginActivity extends BaseActivityImpl<WechatLoginPresenter> {

    @BindView(R.id.bt_wx)
    Button btWx;

    @BindView(R.id.bt_sj)
    Button btSj;


    @Override
    public int getLayoutId() {
        return R.layout.activity_unlogin;
    }


    @Override
    protected void setListeners() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white));
        // Light mode goes with the white bar so the status icons stay readable.
        StatusBarHelper.setLightMode(this, true);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this existing instance finishes it instead of being handled.
        finish();
    }

    @OnClick({R.id.bt_wx, R.id.bt_sj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wx:
                getPresenter().loginWechat();
                break;
            case R.id.bt_sj:
                Intent intent = new Intent(this, LoginPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public WechatLoginPresenter createPresenter() {
        return new WechatLoginPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first showing.
        getPresenter().wechatLogin();
    }
}
