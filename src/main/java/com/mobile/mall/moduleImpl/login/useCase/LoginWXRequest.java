/*
 * Request carrying a single OPENID value, stored in an upper-case field through its only setter.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

/**
 * <p>
 * OPENID
 */

public class LoginWXRequest extends FieldMapConverter {

    private String OPENID;

    public void setOPENID(String openid) {
        this.OPENID = openid;
    }
}
