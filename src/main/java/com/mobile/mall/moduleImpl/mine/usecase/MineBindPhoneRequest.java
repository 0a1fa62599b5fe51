/*
 * Holds five string parameters, APPUSER_ID, ONLINE_ID, PHONE, CODE and TYPE, through setters only.
 * Nothing here reads them back or checks their format, and unset ones stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineBindPhoneRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String PHONE;
    private String CODE;
    private String TYPE;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
