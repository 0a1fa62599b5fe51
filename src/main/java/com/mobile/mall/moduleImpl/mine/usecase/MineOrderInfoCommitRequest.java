/*
 * Collects eight string parameters on a FieldMapConverter subtype: card, user, online, address and
 * coupon ids, a count, a type and a buyer message. Each has only a setter, and any value never set
 * stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineOrderInfoCommitRequest extends FieldMapConverter{
    private String CARDINFO_ID;
    private String APPUSER_ID;
    private String ONLINE_ID;
    /**
     * NUMBER is a string, so a quantity must be turned into text before it is set.
     */
    private String NUMBER;
    private String USERADDRESS_ID;
    private String TYPE;
    private String MYCOUPON_ID;
    private String BUYERMSG;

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

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setMYCOUPON_ID(String MYCOUPON_ID) {
        this.MYCOUPON_ID = MYCOUPON_ID;
    }

    public void setBUYERMSG(String BUYERMSG) {
        this.BUYERMSG = BUYERMSG;
    }
}
