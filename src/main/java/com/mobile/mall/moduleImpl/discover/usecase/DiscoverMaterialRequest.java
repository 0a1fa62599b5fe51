/*
 * Carries the parameters of a material list request as string fields: page number, page size,
 * selected material type ids, app user id and online id. Each setter stores its argument
 * unchanged, and this class defines no getters.
 */
package com.mobile.mall.moduleImpl.discover.usecase;

import unnamed.FieldMapConverter;

public class DiscoverMaterialRequest extends FieldMapConverter{
    private String PAGE;
    private String PAGE_SIZE;
    private String MATERIALTYPE_IDS;
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setPage(String page) {
        this.PAGE = page;
    }

    public void setPageSize(String pageSize) {
        PAGE_SIZE = pageSize;
    }

    public void setMaterailTypeIds(String materialTypeIds) {
        MATERIALTYPE_IDS = materialTypeIds;
    }

    public void setAppUserId(String appUserId) {
        APPUSER_ID = appUserId;
    }

    public void setOnlineId(String onlineId) {
        ONLINE_ID = onlineId;
    }
}
