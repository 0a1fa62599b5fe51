/*
 * Login request holding a phone number and a code in upper-case PHONE and CODE fields, each filled
 * by its own setter.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

/**
 * <p>
 * PHONE
 * CODE
 */

public class LoginLoginRequest extends FieldMapConverter {

    private String PHONE;
    private String CODE;

    public void setPhone(String phone) {
        this.PHONE = phone;
    }


    public void setCode(String code) {
        this.CODE = code;
    }
}
