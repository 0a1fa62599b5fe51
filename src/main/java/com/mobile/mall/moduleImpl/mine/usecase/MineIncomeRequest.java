/*
 * Request holder with APPUSER_ID and ONLINE_ID, set through setters and never read inside this
 * class; unset values stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineIncomeRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
