/*
 * Holds APPUSER_ID, ONLINE_ID and USERBANKCARD_ID with a getter and a setter for each, so values
 * can be read back after they are set; any left unset stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineDelBankCardRequest extends FieldMapConverter{

    private String APPUSER_ID;
    private String ONLINE_ID;
    /**
     * Same field name as in MineCashToBankCardRequest and MineChangeBankCardRequest.
     */
    private String USERBANKCARD_ID;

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

    public String getUSERBANKCARD_ID() {
        return USERBANKCARD_ID;
    }

    public void setUSERBANKCARD_ID(String USERBANKCARD_ID) {
        this.USERBANKCARD_ID = USERBANKCARD_ID;
    }
}
