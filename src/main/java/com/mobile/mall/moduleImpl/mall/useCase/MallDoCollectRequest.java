/*
 * Carries four string fields set one at a time. Nothing here checks them, so the caller must set
 * every field the request needs before sending it.
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * Collects or uncollects CARDINFO_ID; COLLECTTYPE is "1" for a material, "2" for goods.
 */
public class MallDoCollectRequest extends FieldMapConverter {
    private String CARDINFO_ID;
    private String COLLECTTYPE;
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setCARDINFO_ID(String CARDINFO_ID) {
        this.CARDINFO_ID = CARDINFO_ID;
    }

    public void setCOLLECTTYPE(String COLLECTTYPE) {
        this.COLLECTTYPE = COLLECTTYPE;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
