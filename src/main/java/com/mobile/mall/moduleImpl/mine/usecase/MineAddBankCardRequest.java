/*
 * Holds nine string parameters for a bank card request, with a getter and a setter for each.
 * Unlike most other request holders in this package, every value can be read back as well as set,
 * and unset values stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineAddBankCardRequest extends FieldMapConverter {
    /**
     * BKACCOUNT and BANKCARD are independent strings; nothing here checks one against the other.
     */
    private String BKACCOUNT;
    private String APPUSER_ID;
    private String ONLINE_ID;
    /**
     * REALNAME and BANKCARD share their names with JSON keys that MineBankCard.MineBankCardBean
     * reads.
     */
    private String REALNAME;
    private String BANKCARD;
    private String PROVICE;
    private String CITY;
    private String BRANCH;
    private String BINDCARD;

    public String getBKACCOUNT() {
        return BKACCOUNT;
    }

    public void setBKACCOUNT(String BKACCOUNT) {
        this.BKACCOUNT = BKACCOUNT;
    }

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

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getBANKCARD() {
        return BANKCARD;
    }

    public void setBANKCARD(String BANKCARD) {
        this.BANKCARD = BANKCARD;
    }

    public String getPROVICE() {
        return PROVICE;
    }

    public void setPROVICE(String PROVICE) {
        this.PROVICE = PROVICE;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getBRANCH() {
        return BRANCH;
    }

    public void setBRANCH(String BRANCH) {
        this.BRANCH = BRANCH;
    }

    public String getBINDCARD() {
        return BINDCARD;
    }

    public void setBINDCARD(String BINDCARD) {
        this.BINDCARD = BINDCARD;
    }
}
