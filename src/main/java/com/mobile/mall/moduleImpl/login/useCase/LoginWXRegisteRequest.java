/*
 * Registration request that adds an OPENID and the WX nickname and head image to the phone and
 * RECOM_ID values. It has five upper-case fields, each set by a setter named after its field, and
 * nothing in the class reads them back.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

/**
 * <p>
 * PHONE
 * RECOM_ID
 * OPENID
 * WX_NICENAME
 * WX_HEADIMG
 */

public class LoginWXRegisteRequest extends FieldMapConverter{

    private String PHONE;
    private String RECOM_ID;
    private String OPENID;
    private String WX_NICENAME;
    private String WX_HEADIMG;

    public void setPHONE(String phone) {
        this.PHONE = phone;
    }

    public void setRECOM_ID(String recomId) {
        this.RECOM_ID = recomId;
    }

    public void setOPENID(String openid) {
        this.OPENID = openid;
    }

    public void setWX_NICENAME(String wxNicename) {
        this.WX_NICENAME = wxNicename;
    }

    public void setWX_HEADIMG(String wxHeadimg) {
        this.WX_HEADIMG = wxHeadimg;
    }
}
