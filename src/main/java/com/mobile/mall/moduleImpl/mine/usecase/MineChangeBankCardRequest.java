/*
 * Holds ten strings with a getter and a setter for each, so unlike the setter-only request classes
 * here, its values can be read back after being set. The fields start null, nothing checks or
 * formats them, and each accessor passes the stored string through unchanged.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineChangeBankCardRequest extends FieldMapConverter {
    private String USERBANKCARD_ID;
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String REALNAME;
    private String BANKCARD;
    /**
     * The accessor names repeat this spelling, as getPROVICE and setPROVICE, so a rename must
     * change all three together.
     */
    private String PROVICE;
    private String CITY;
    private String BRANCH;
    private String BINDCARD;
    /**
     * Declared last, while its accessors come first; declaration order has no effect on how the
     * values are set or read.
     */
    private String BKACCOUNT;

    public String getBKACCOUNT() {
        return BKACCOUNT;
    }

    public void setBKACCOUNT(String BKACCOUNT) {
        this.BKACCOUNT = BKACCOUNT;
    }

    /**
     * USERBANKCARD_ID is the same field name that MineCashToBankCardRequest and
     * MineDelBankCardRequest carry.
     */
    public String getUSERBANKCARD_ID() {
        return USERBANKCARD_ID;
    }

    public void setUSERBANKCARD_ID(String USERBANKCARD_ID) {
        this.USERBANKCARD_ID = USERBANKCARD_ID;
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
