/*
 * Advert page fragment that only supplies the splash_fragment_advert layout; initView is empty, so
 * it has no behaviour of its own.
 */
package com.mobile.mall.moduleImpl.splash;

import android.mvpframe.base.BaseFragmentImpl;

import com.cfw.girlsmall.R;

/**
 * 广告页
 */
public class AdvertFragment extends BaseFragmentImpl<Object> {


    @Override
    public int getLayoutId() {
        return R.layout.splash_fragment_advert;
    }

    @Override
    public void initView() {

    }
}
