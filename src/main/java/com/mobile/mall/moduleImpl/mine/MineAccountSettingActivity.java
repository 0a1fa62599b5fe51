/*
 * Shows the account settings screen and forwards each row tap to AccountSettingPresenter, which
 * reports back through the show* methods of MineContract.AccountSettingView. loadData fills the
 * parts that need no presenter: the white toolbar with its title and back button, and the app
 * version name. onResume and onNewIntent both call the presenter's onStart. As a result, the phone
 * number, account number, cache size and wx info are reloaded whenever the screen returns to the
 * front or gets a new intent.
 */
package com.mobile.mall.moduleImpl.mine;

import android.content.Intent;
import android.mvpframe.base.BaseActivityImpl;
import android.mvpframe.base.BaseApplication;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.AccountSettingPresenter;
import unnamed.BasePresenter;
import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.MineContract;

public class MineAccountSettingActivity extends BaseActivityImpl implements MineContract.AccountSettingView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.iv_wx_icon)
    ImageView ivWXIcon;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_my_number)
    TextView tvMyNumber;
    @BindView(R.id.ll_clean_catch)
    LinearLayout llCleanCathc;
    @BindView(R.id.bt_login_out)
    Button btLoginOut;
    @BindView(R.id.tv_catch)
    TextView tvCatch;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        TextView tv_center_title = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView iv_left_icon = (ImageView) toolbar.findView(R.id.iv_left_icon);
        tv_center_title.setText(R.string.account_setting);
        // The back icon only finishes this activity; no result is set.
        iv_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the version name string that BaseApplication reports.
        String versionCode= BaseApplication.getInstance().getVersionName();
        tvVersionCode.setText(versionCode);
    }

    public AccountSettingPresenter createPresenter() {
        return new AccountSettingPresenter();
    }

    @OnClick(value = {R.id.ll_phone_num, R.id.ll_wx, R.id.ll_person_info, R.id.ll_app_update, R.id.ll_clean_catch, R.id.bt_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_app_update:
                ((AccountSettingPresenter) getPresenter()).checkUpdate();
                break;
            case R.id.ll_phone_num:
                ((AccountSettingPresenter) getPresenter()).openPhoneNum();
                break;
            case R.id.ll_wx:
                ((AccountSettingPresenter) getPresenter()).openWx();
                break;
            case R.id.ll_person_info:
                ((AccountSettingPresenter) getPresenter()).openPersonInfo();
                break;
            case R.id.ll_clean_catch:
                ((AccountSettingPresenter) getPresenter()).showCleanCacheDialog(getSupportFragmentManager());
                break;
            case R.id.bt_login_out:
                ((AccountSettingPresenter) getPresenter()).showLoginOutDialog(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the presenter-backed fields when the activity is brought back with a new intent.
        super.onNewIntent(intent);
        ((AccountSettingPresenter) getPresenter()).onStart();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the fields reflect the presenter's latest
        // data after another screen was on top.
        super.onResume();
        ((AccountSettingPresenter) getPresenter()).onStart();
    }

    @Override
    public void showPhoneNum(String phoneNum) {
        tvPhoneNum.setText(phoneNum);
    }

    @Override
    public void showMyNumber(String myNumber) {
        this.tvMyNumber.setText(myNumber);
    }

    @Override
    public void showCacheSize(String cacheSize) {
        tvCatch.setText(cacheSize);
    }

    @Override
    public void showWxInfo(String wxName, String headUrl) {
        // The avatar is cropped to a circle, and the placeholder drawable is shown until the image
        // loads.
        Glide.with(this).load(headUrl).transform(new BitmapTransformation[]{new CircleCropTransform(this)}).placeholder(R.drawable.wd_zhanghao_icon).into(ivWXIcon);
        // A null or empty name hides the name view instead of leaving a blank gap.
        tvWxName.setVisibility(TextUtils.isEmpty(wxName)?View.GONE:View.VISIBLE);
        tvWxName.setText(wxName);
    }
}
