package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * Request with card, number, user, online, type and coupon fields. All are strings and stay null
 * unless set.
 */
public class MineYuyueCouponrRequest extends FieldMapConverter {
    private String CARDINFO_ID;
    private String NUMBER;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String TYPE;
    private String MYCOUPON_ID;

    public void setCARDINFO_ID(String CARDINFO_ID) {
        this.CARDINFO_ID = CARDINFO_ID;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setMYCOUPON_ID(String MYCOUPON_ID) {
        this.MYCOUPON_ID = MYCOUPON_ID;
    }
}
