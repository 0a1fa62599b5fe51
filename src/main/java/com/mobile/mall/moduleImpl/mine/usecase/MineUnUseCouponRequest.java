package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * Request holding a user id, an online id, a state, a page and a page size as set-only String
 * fields on the FieldMapConverter base.
 */
public class MineUnUseCouponRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;
    private String STATE;
    private String PAGE;
    private String PAGE_SIZE;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    /**
     * Page and page size are held as Strings, so callers convert numbers themselves, e.g.
     * setPAGE(String.valueOf(1)).
     */
    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
