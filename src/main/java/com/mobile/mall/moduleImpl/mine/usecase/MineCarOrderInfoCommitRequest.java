/*
 * Collects six strings, REAL_SHOPCAR_IDS, APPUSER_ID, ONLINE_ID, USERADDRESS_ID, MYCOUPON_ID and
 * BUYERMSG, each through its own setter. The class has no getters, so it never reads them back,
 * and any field left unset stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineCarOrderInfoCommitRequest extends FieldMapConverter {
    /**
     * Same spelling as the REAL_SHOPCAR_IDS key that CarOrderInfoBean reads, whose value
     * getREALSHOPCARIDS returns.
     */
    private String REAL_SHOPCAR_IDS;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String USERADDRESS_ID;
    private String MYCOUPON_ID;
    private String BUYERMSG;

    public void setREAL_SHOPCAR_IDS(String REAL_SHOPCAR_IDS) {
        this.REAL_SHOPCAR_IDS = REAL_SHOPCAR_IDS;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }

    public void setMYCOUPON_ID(String MYCOUPON_ID) {
        this.MYCOUPON_ID = MYCOUPON_ID;
    }

    public void setBUYERMSG(String BUYERMSG) {
        this.BUYERMSG = BUYERMSG;
    }
}
