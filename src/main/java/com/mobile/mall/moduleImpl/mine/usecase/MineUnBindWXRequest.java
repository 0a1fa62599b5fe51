/*
 * Request carrying a user id and an online id as set-only String fields on the FieldMapConverter
 * base; nothing in this class reads them back.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineUnBindWXRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
