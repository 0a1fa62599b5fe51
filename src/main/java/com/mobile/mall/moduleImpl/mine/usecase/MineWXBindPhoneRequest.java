/*
 * Request carrying a phone number, a code, an open id, a nickname and a head image value as
 * set-only String fields on the FieldMapConverter base; nothing in this class reads them back.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineWXBindPhoneRequest extends FieldMapConverter {
    private String PHONE;
    private String CODE;
    private String OPENID;
    private String WX_NICENAME;
    private String WX_HEADIMG;

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public void setWX_NICENAME(String WX_NICENAME) {
        this.WX_NICENAME = WX_NICENAME;
    }

    public void setWX_HEADIMG(String WX_HEADIMG) {
        this.WX_HEADIMG = WX_HEADIMG;
    }
}
