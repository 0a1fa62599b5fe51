/*
 * Holds the string parameters for looking up a bank card: user id, online id and card record id.
 * The class has setters only, and any parameter that is never set stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineGetBankCardRequest extends FieldMapConverter {

    private String APPUSER_ID;//商城用户id
    private String ONLINE_ID;//在线id
    private String USERBANKCARD_ID;//银行卡号ID

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setUSERBANKCARD_ID(String USERBANKCARD_ID) {
        this.USERBANKCARD_ID = USERBANKCARD_ID;
    }
}
