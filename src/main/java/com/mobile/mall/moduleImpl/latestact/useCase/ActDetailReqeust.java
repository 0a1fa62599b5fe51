/*
 * Request holder carrying one INFORMATION_ID string, the same key InfoDetail reads from responses,
 * through a plain getter and setter.
 */
package com.mobile.mall.moduleImpl.latestact.useCase;

import unnamed.FieldMapConverter;

public class ActDetailReqeust extends FieldMapConverter{

    private String INFORMATION_ID;

    public String getINFORMATION_ID() {
        return INFORMATION_ID;
    }

    public void setINFORMATION_ID(String INFORMATION_ID) {
        this.INFORMATION_ID = INFORMATION_ID;
    }
}
