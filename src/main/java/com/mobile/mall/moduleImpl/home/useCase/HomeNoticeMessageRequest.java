/*
 * Holds APPUSER_ID and ONLINE_ID for a FieldMapConverter request. They can only be set, and each
 * stays null until its setter runs.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import unnamed.FieldMapConverter;

public class HomeNoticeMessageRequest extends FieldMapConverter {
    private String APPUSER_ID;
    private String ONLINE_ID;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }
}
