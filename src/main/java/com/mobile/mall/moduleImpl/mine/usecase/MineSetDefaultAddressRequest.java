/*
 * Carries the one USERADDRESS_ID string the set-default call needs; it stays null until the setter
 * runs.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 设置默认地址接口
 */
public class MineSetDefaultAddressRequest extends FieldMapConverter {

    private String USERADDRESS_ID;

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }
}
