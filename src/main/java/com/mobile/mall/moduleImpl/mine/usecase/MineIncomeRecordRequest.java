/*
 * Request holder for a paged query, filled through setters only. Nothing in this class reads the
 * fields, so how they reach the server depends on the FieldMapConverter parent. All six values,
 * PAGE and PAGE_SIZE included, are kept as strings and stay null until set.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineIncomeRecordRequest extends FieldMapConverter {
    private String SOURCE;
    private String YEARMONTH;
    private String PAGE;
    private String PAGE_SIZE;
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setSOURCE(String SOURCE) {
        this.SOURCE = SOURCE;
    }

    public void setYEARMONTH(String YEARMONTH) {
        this.YEARMONTH = YEARMONTH;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
