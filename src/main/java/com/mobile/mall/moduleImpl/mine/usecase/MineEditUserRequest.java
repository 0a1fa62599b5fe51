/*
 * Collects the profile fields to edit (nickname, sex, region and birthday) as strings in a
 * FieldMapConverter subclass. The class has setters only, and any field that is never set stays
 * null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineEditUserRequest extends FieldMapConverter {
    private String NICENAME;//昵称
    private String SEX;//性别
    private String LOCATION;//地区
    private String BIRTHDAY;//生日

    public void setNICENAME(String NICENAME) {
        this.NICENAME = NICENAME;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setBIRTHDAY(String BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }
}
