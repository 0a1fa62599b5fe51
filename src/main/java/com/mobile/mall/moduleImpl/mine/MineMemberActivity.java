/*
 * Screen that submits a phone number typed by the user to a MineLivePresenter and reacts to that
 * presenter's callbacks. A tap on the activation button sends the trimmed text through submitLive.
 * showVipLevel writes the level name into its text view, and onActivationSuccess closes the
 * screen.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cfw.girlsmall.R;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.MineLivePresenter;

public class MineMemberActivity extends BaseActivityImpl implements MineContract.MineLiveView {

    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_activation)
    Button btActivation;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_member_activity;
    }

    @Override
    public void loadData() {
        // The title and back icon live inside the custom toolbar, so they are found through it
        // rather than through the activity layout.
        final TextView tvTitle = (TextView) toolbar.findView(R.id.tv_center_title);
        ImageView ivBack = (ImageView) toolbar.findView(R.id.iv_left_icon);
        tvTitle.setText(R.string.active_member);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public MineLivePresenter newPresenter() {
        return new MineLivePresenter();
    }

    @Override
    public void showVipLevel(String levelName) {
        tvVipLevel.setText(levelName);
    }

    @Override
    public void onActivationSuccess() {
        // Success only closes the screen, and no other result is shown here.
        finish();
    }

    @OnClick(R.id.bt_activation)
    public void onClick() {
        ((MineLivePresenter)getPresenter()).submitLive(etPhone.getText().toString().trim());
    }
}
