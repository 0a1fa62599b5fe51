/*
 * Holds one string, USERADDRESS_ID, which is set by its setter and not read in this class.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineDelAddressRequest extends FieldMapConverter {

    private String USERADDRESS_ID;

    public void setUSERADDRESS_ID(String USERADDRESS_ID) {
        this.USERADDRESS_ID = USERADDRESS_ID;
    }
}
