/*
 * Registration request holding a phone number and a RECOM_ID value in upper-case fields, each
 * filled through a camel-case setter.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

/**
 * <p>
 * PHONE
 * RECOM_ID
 */

public class LoginRegisteRequest extends FieldMapConverter{
private String PHONE;
private String RECOM_ID;

    public void setPhone(String phone) {
        this.PHONE = phone;
    }

    public void setRecomId(String recomId) {
        this.RECOM_ID = recomId;
    }
}
