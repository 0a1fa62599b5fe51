/*
 * Carries the query parameters for a paged order list: PAGE, PAGE_SIZE, a STATE filter, APPUSER_ID
 * and ONLINE_ID. All values are strings, so a page index is passed as text such as "1", and any
 * field left unset stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 我的订单列表
 */
public class MineOrderListRequest extends FieldMapConverter {

    private String PAGE;
    private String PAGE_SIZE;
    private String STATE;
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
