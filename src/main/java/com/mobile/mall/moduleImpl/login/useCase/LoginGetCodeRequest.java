/*
 * Request for a code, holding a phone number and a BSTYPE value in upper-case fields, each set
 * through its own setter.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

/**
 * <p>
 * BSTYPE
 */

public class LoginGetCodeRequest extends FieldMapConverter {

    private String PHONE;
    private String BSTYPE;

    public void setPhone(String phone) {
        this.PHONE = phone;
    }

    public void setBstype(String bstype) {
        this.BSTYPE = bstype;
    }
}
