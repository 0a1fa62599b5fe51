/*
 * Request carrying the recommendation code to check, stored in the upper-case field RECOMCODE
 * through its setter.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import unnamed.FieldMapConverter;

public class LoginCheckRecomeCodeRequest extends FieldMapConverter {

    private String RECOMCODE;

    public void setRecomCode(String recomCode) {
        this.RECOMCODE = recomCode;
    }
}
