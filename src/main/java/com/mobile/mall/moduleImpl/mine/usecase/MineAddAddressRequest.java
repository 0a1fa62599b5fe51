/*
 * Holds eleven string parameters for an address: the acting user ids, contact name and phone, the
 * place codes and text, and ISDEFAULT. Only setters exist, so values go in but nothing in this
 * class reads them back, and any field left unset stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineAddAddressRequest extends FieldMapConverter {
    /**
     * USERADDRESS_ID uses the same key that MineAddressList.DataBean reads from JSON, so an id
     * taken from a listed entry fits here as is.
     */
    private String USERADDRESS_ID;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String CNAME;
    private String CPHONE;
    private String ADDRESS;
    private String PROVICE_CODE;
    private String CITY_CODE;
    private String DISTRICT_CODE;
    private String DETAIL;
    private String ISDEFAULT;

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setCNAME(String CNAME) {
        this.CNAME = CNAME;
    }

    public void setCPHONE(String CPHONE) {
        this.CPHONE = CPHONE;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setPROVICE_CODE(String PROVICE_CODE) {
        this.PROVICE_CODE = PROVICE_CODE;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.CITY_CODE = CITY_CODE;
    }

    public void setDISTRICT_CODE(String DISTRICT_CODE) {
        this.DISTRICT_CODE = DISTRICT_CODE;
    }

    public void setDETAIL(String DETAIL) {
        this.DETAIL = DETAIL;
    }

    public void setISDEFAULT(String ISDEFAULT) {
        this.ISDEFAULT = ISDEFAULT;
    }
}
