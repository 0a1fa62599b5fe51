/*
 * Collects the string parameters PAYPSW, PAYMETHOD, PAYWAY, YUYUE_ID, ONLINE_ID and APPUSER_ID for
 * a pay call. Only setters exist; nothing in this class reads, validates or clears the values, so
 * an unset field simply stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 我的支付
 */
public class MinePayRequest extends FieldMapConverter {

    private String PAYPSW;
    private String PAYMETHOD;
    private String PAYWAY;
    private String YUYUE_ID;
    private String ONLINE_ID;
    private String APPUSER_ID;

    public void setPAYPSW(String PAYPSW) {
        this.PAYPSW = PAYPSW;
    }

    public void setPAYMETHOD(String PAYMETHOD) {
        this.PAYMETHOD = PAYMETHOD;
    }

    public void setPAYWAY(String PAYWAY) {
        this.PAYWAY = PAYWAY;
    }

    public void setYUYUE_ID(String YUYUE_ID) {
        this.YUYUE_ID = YUYUE_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }
}
