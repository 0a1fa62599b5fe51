/*
 * Holds four string parameters: REAL_SHOPCAR_IDS, APPUSER_ID, ONLINE_ID and MYCOUPON_ID.
 * REAL_SHOPCAR_IDS is a single string, so if it holds several ids they arrive already combined;
 * this class neither splits nor checks it.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 根据优惠券和购物车id的预约请求
 */
public class MineShopCarYuYueCouponRequest extends FieldMapConverter {

    private String REAL_SHOPCAR_IDS;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String MYCOUPON_ID;

    public void setREAL_SHOPCAR_IDS(String REAL_SHOPCAR_IDS) {
        this.REAL_SHOPCAR_IDS = REAL_SHOPCAR_IDS;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setMYCOUPON_ID(String MYCOUPON_ID) {
        this.MYCOUPON_ID = MYCOUPON_ID;
    }
}
