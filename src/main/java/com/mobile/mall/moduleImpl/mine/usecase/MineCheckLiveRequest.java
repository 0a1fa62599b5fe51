/*
 * Holds APPUSER_ID and ONLINE_ID, which are set through setters and never read in this class, so
 * any left unset stay null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 查看免费活动剩余次数，升级
 */
public class MineCheckLiveRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
