/*
 * Shows whether a WeChat account is bound and lets the user bind or unbind it through a
 * WeChatBindPresenter. loadData sets up the toolbar. onResume calls bindWeChat each time the
 * screen comes back, and the bind button calls toggleWeChatBinding. The presenter reports back
 * through three view callbacks: showBindState sets the button label and notice visibility,
 * showWeChatAvatar sets the icon, and showNotice sets the notice text.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CustomToolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.CircleCropTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.MineContract;
import unnamed.WeChatBindPresenter;

public class MineBindWXActivity extends BaseActivityImpl implements MineContract.WeChatBindView {


    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.bt_bind)
    Button btButton;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.iv_wx_icon)
    ImageView ivWXIcon;
    /**
     * Kept from loadData; the only use in this class is setting the title.
     */
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.mine_bind_wx_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((WeChatBindPresenter) getPresenter()).bindWeChat();
    }

    @Override
    public void loadData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
        ImageView leftIconView = (ImageView) toolbar.findView(R.id.iv_left_icon);
        leftIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}});
        titleView =(TextView) toolbar.findView(R.id.tv_center_title);
        titleView.setText(R.string.wechat_number);
    }

    @OnClick(R.id.bt_bind)
    public void OnClick() {((WeChatBindPresenter) getPresenter()).toggleWeChatBinding();}

    @Override
    public WeChatBindPresenter createPresenter() {return new WeChatBindPresenter();}

    @Override
    public void showBindState(boolean isBinding) {
        // True shows the cancel-binding label and the notice, while false shows the bind label and
        // hides the notice.
        btButton.setText(isBinding?getString(R.string.cancel_binding): getString(R.string.binding));
        tvNotice.setVisibility(isBinding?View.VISIBLE:View.GONE);
    }

    @Override
    public void showWeChatAvatar(String url) {
        // A null or empty URL falls back to the local WeChat drawable. Otherwise Glide loads the
        // image cropped to a circle and shows the placeholder until it arrives.
        if (TextUtils.isEmpty(url)) {
           ivWXIcon.setImageResource(R.drawable.wd_wechat_bangding);
        } else {
            Glide.with(this)
                .load(url)
                .transform(new BitmapTransformation[] {new CircleCropTransform(this)})
                .placeholder(R.drawable.wode_touxiang)
                .into(ivWXIcon);
        }
    }

    @Override
    public void showNotice(String loginName) {tvNotice.setText(loginName);}
}
