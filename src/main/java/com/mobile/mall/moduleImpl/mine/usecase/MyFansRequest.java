/*
 * Paged request for the fan list filtered by fan level, carrying LEVEL, user id, online id, page
 * number and page size, all as strings. Only LEVEL can be read back through a getter; the other
 * four have setters only.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MyFansRequest extends FieldMapConverter {


    /**
     * LEVEL : 粉丝等级
     * APPUSER_ID : APP用户id
     * ONLINE_ID : 在线id
     * PAGE : 第几页
     * PAGE_SIZE : 每页条数
     */

    private String LEVEL;
    private String APPUSER_ID;
    private String ONLINE_ID;
    /**
     * Page number and size are strings rather than ints, so callers format them before setting.
     */
    private String PAGE;
    private String PAGE_SIZE;

    public String getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(String LEVEL) {
        this.LEVEL = LEVEL;
    }

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
