/*
 * Screen that shows a QR code image loaded from a URL and offers a share button. The presenter
 * delivers the URL through showQrCode. The share button asks QrCodePresenter to save the code,
 * gated on LoginSession.checkLogin.
 */
package com.mobile.mall.moduleImpl.home;

import android.mvpframe.base.BaseActivityImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.HomeContract;
import com.bumptech.glide.Glide;
import unnamed.LoginSession;
import unnamed.QrCodePresenter;
import unnamed.ScreenUtils;

/**
 * 首页二维码分享Activity
 */
public class QRCodeActivity extends BaseActivityImpl implements HomeContract.ItemClickListener {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.home_qr_code_activity;
    }

    @Override
    public void loadData() {
        tvTitle.setText(R.string.home_qr_code_title);
    }

    @Override
    public QrCodePresenter createPresenter() {
        return new QrCodePresenter();
    }

    @OnClick(R.id.iv_back)
    public void onBackClieck(View view) {
        finish();
    }


    @Override
    public void showQrCode(String shareUrl) {
        // Converts 360dp to pixels for the device density. Glide then decodes the image at that
        // pixel width and a height of 1920 instead of the view's measured size.
        int size = ScreenUtils.dpToPx(360.0F);
        Glide.with(this)
                .load(shareUrl)
                .override(size, 1920)
                .into(ivQrCode);
    }

    @OnClick(R.id.iv_share)
    public void onShareClicked(View view) {
        // saveQrCode runs only when checkLogin returns false. When it returns true, the click does
        // nothing further here.
        if (!LoginSession.checkLogin(this)) {
            ((QrCodePresenter) getPresenter()).saveQrCode();
        }
    }
}
