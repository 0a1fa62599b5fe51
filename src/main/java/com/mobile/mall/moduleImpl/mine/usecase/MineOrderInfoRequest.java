/*
 * Collects five string parameters on a FieldMapConverter subtype, the card, user, online, count
 * and type fields also found in MineOrderInfoCommitRequest, without the address, coupon or message
 * fields.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineOrderInfoRequest extends FieldMapConverter{
    private String CARDINFO_ID;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String NUMBER;
    private String TYPE;

    public void setCARDINFO_ID(String CARDINFO_ID) {
        this.CARDINFO_ID = CARDINFO_ID;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
