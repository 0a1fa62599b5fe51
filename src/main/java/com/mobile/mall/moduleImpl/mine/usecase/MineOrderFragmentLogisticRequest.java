/*
 * Holds three string request parameters on a FieldMapConverter subtype, each set through its own
 * setter; the class declares no getters and reads none of them itself.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineOrderFragmentLogisticRequest extends FieldMapConverter{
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
