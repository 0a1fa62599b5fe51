/*
 * Request carrying a user id, an online id and a phone number as String fields on the
 * FieldMapConverter base; they have setters only, and nothing in this class reads them back.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineSubmitLiveRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String PHONE;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }
}
