/*
 * Holds three strings, SHOPCAR_IDS, APPUSER_ID and ONLINE_ID, which are set by setters and never
 * read inside the class, so any left unset stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineCarOrderInfoReqeust extends FieldMapConverter{
    private String SHOPCAR_IDS;
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setSHOPCAR_IDS(String SHOPCAR_IDS) {
        this.SHOPCAR_IDS = SHOPCAR_IDS;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
