/*
 * Carries the single USERADDRESS_ID string naming which address to look up; it stays null until
 * the setter is called.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 查询地址详情接口
 */
public class MineQueryAddressDetailRequest extends FieldMapConverter {

    private String USERADDRESS_ID;

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }
}
