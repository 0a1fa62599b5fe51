/*
 * Holds five string parameters through setters only: APPUSER_ID, ONLINE_ID, OPENID, and
 * WX_NICENAME and WX_HEADIMG, whose names match the keys MineBindWX reads from JSON. Unset values
 * stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineBindWXRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String OPENID;
    private String WX_NICENAME;
    private String WX_HEADIMG;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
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
