/*
 * Request holder with the same three identifiers, APPUSER_ID, ONLINE_ID and YUYUE_ID, set through
 * setters and unread within this class.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineOrderDetailRequest extends FieldMapConverter {

    private String APPUSER_ID;
    private String ONLINE_ID;
    private String YUYUE_ID;


    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setYUYUE_ID(String YUYUE_ID) {
        this.YUYUE_ID = YUYUE_ID;
    }
}
