/*
 * Request for the fan-level query, carrying the user id and online id as strings. It extends
 * FieldMapConverter and keeps its values in fields named like the parameter keys listed below.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 我的粉丝等级
 */
public class MyFansLevelRequest extends FieldMapConverter {

    /**
     * APPUSER_ID : 用户id
     * ONLINE_ID : 在线id
     */

    private String APPUSER_ID;
    private String ONLINE_ID;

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
}
