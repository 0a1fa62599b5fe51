/*
 * loadData builds the screen. It wires the toolbar back icon to finish and caches the picture,
 * name and phone views. It also shows the app's version name and hooks the phone and update rows.
 * The presenter pushes company data back through showPic, showName and showMobile, which write
 * into the cached views, so those calls must come after loadData has run. A phone-row tap goes to
 * the presenter's call. The update row passes the fragment manager and this activity to
 * AppUpdateHelper.
 */
package com.mobile.mall.moduleImpl.mine;

import android.mvpframe.base.BaseActivityImpl;
import android.mvpframe.base.BaseApplication;
import android.support.v7.widget.CustomToolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cfw.girlsmall.R;

import unnamed.AboutUsPresenter;
import unnamed.AppUpdateHelper;
import unnamed.BasePresenter;
import unnamed.MineContract;

/**
 * The company's picture, name and phone (a tap dials it), and the version row that checks for an
 * update.
 */
public class AboutUsActivity extends BaseActivityImpl implements MineContract.AboutUsView {

    /**
     * Stay null until loadData assigns them; the show methods depend on them.
     */
    private ImageView ivPic;
    private TextView tvName;
    private TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public BasePresenter createPresenter() {
        // The phone-row click casts the presenter back to AboutUsPresenter, so this type and that
        // cast must change together.
        return new AboutUsPresenter();
    }

    @Override
    public void loadData() {
        CustomToolbar toolbar = (CustomToolbar) findViewById(R.id.toolBar);
        ((TextView) toolbar.findView(R.id.tv_center_title)).setText(R.string.about_us);
        toolbar.findView(R.id.iv_left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivPic = (ImageView) findViewById(R.id.iv_company_pic);
        tvName = (TextView) findViewById(R.id.tv_company_name);
        tvPhone = (TextView) findViewById(R.id.tv_company_phone);
        ((TextView) findViewById(R.id.tv_version_code)).setText(BaseApplication.getInstance().getVersionName());
        findViewById(R.id.ll_company_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AboutUsPresenter) getPresenter()).call();
            }
        });
        findViewById(R.id.ll_app_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUpdateHelper.checkUpdate(getSupportFragmentManager(), AboutUsActivity.this);
            }
        });
    }

    @Override
    public void showPic(String pic) {
        // Glide loads the address asynchronously into ivPic and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(pic).into(ivPic);
    }

    @Override
    public void showName(String name) {
        tvName.setText(name);
    }

    @Override
    public void showMobile(String mobile) {
        tvPhone.setText(mobile);
    }
}
