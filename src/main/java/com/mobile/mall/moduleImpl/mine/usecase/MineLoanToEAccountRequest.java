/*
 * Request holder carrying APPUSER_ID, ONLINE_ID, INCOME and PAYPSW as plain strings. Values are
 * only set, never read or validated in this class, and any field left unset stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineLoanToEAccountRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String INCOME;
    private String PAYPSW;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setPAYPSW(String PAYPSW) {
        this.PAYPSW = PAYPSW;
    }
}
