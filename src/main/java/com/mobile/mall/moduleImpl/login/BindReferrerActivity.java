/*
 * Screen where the user types a referrer code into a SecurityCodeView and then confirms
 * registration. A completed code enables confirm and sends the code to RegisterPresenter for
 * checking, and any later change disables confirm again. The presenter reports back through
 * showRecomAvatar, showRecomName and setRecomVisible. Confirm calls register without passing
 * anything from this screen.
 */
package com.mobile.mall.moduleImpl.login;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;
import com.mobile.mall.lib.customview.SecurityCodeView;

import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import unnamed.RegisterPresenter;
import unnamed.ShareContract;
import unnamed.StatusBarHelper;

public class BindReferrerActivity extends BaseActivityImpl<RegisterPresenter> implements SecurityCodeView.InputCompleteListener, ShareContract.ShareView {


    @BindView(R.id.edit_security_code)
    SecurityCodeView etSecurityCode;

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_referrer;
    }


    @Override
    protected void setListeners() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.cFF384F), 20);

    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cFF384F));
        etSecurityCode.setInputCompleteListener(this);
        ((TextView) toolbar.findView(R.id.tv_center_title)).setText(R.string.recommended_binder);
        // Starts disabled so confirm cannot be pressed before a full code is entered.
        btConfirm.setEnabled(false);
    }

    @Override
    public void onCodeComplete() {
        btConfirm.setEnabled(true);
        // Enabling happens before the check call, so the button state follows code completeness,
        // not the check's outcome.
        getPresenter().checkRecomCode(etSecurityCode.getEditContent());

    }

    @Override
    public void onCodeChanged(boolean completed) {
        // Disables whatever the completed flag says; only onCodeComplete turns the button back on.
        btConfirm.setEnabled(false);
    }

    @OnClick(R.id.bt_confirm)
    public void OnClick() {
        getPresenter().register();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }


    @Override
    public void showRecomAvatar(String url) {

        // Forces the image visible before loading, even after setRecomVisible(false); the
        // placeholder shows until Glide delivers the circle-cropped image.
        ivRecommend.setVisibility(View.VISIBLE);
        Glide.with(this).load(url)
                .transform(new CircleCropTransform(this))
                .placeholder(R.drawable.wode_touxiang)
                .into(ivRecommend);
    }

    @Override
    public void showRecomName(String name) {
        tvRecommend.setText(name);
    }

    @Override
    public void setRecomVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden avatar takes no layout space.
        ivRecommend.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
