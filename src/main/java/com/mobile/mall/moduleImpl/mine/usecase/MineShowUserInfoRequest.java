/*
 * Request holding a user id and an online id as String fields, with a getter and setter for each,
 * on top of the FieldMapConverter base class.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineShowUserInfoRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;

    public String getAPPUSER_ID() {
        return APPUSER_ID;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public String getONLINE_ID() {
        return ONLINE_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
