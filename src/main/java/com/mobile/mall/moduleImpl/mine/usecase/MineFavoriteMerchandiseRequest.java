/*
 * Holds the query parameters for fetching a page of favorited goods, all as strings: user id,
 * online id, favorite type, page and page size. The class declares setters only, so any parameter
 * that is never set stays null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 我的收藏（商品）
 */
public class MineFavoriteMerchandiseRequest extends FieldMapConverter {

    private String APPUSER_ID;//商城用户id
    private String ONLINE_ID;//在线id
    private String TYPE;//收藏类型
    private String PAGE;//页面
    private String PAGE_SIZE;//页面大小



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

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
