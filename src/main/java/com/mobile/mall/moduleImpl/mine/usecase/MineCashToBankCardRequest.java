/*
 * Holds five strings, APPUSER_ID, ONLINE_ID, USERBANKCARD_ID, INCOME and PAYPSW. They are written
 * only through setters and there are no getters, so this class never reads them back.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineCashToBankCardRequest extends FieldMapConverter {

    private String APPUSER_ID;
    private String ONLINE_ID;
    private String USERBANKCARD_ID;
    /**
     * Same name as the INCOME key that the bean in MineCashToBankCard reads from its reply.
     */
    private String INCOME;
    private String PAYPSW;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setUSERBANKCARD_ID(String USERBANKCARD_ID) {
        this.USERBANKCARD_ID = USERBANKCARD_ID;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setPAYPSW(String PAYPSW) {
        this.PAYPSW = PAYPSW;
    }
}
