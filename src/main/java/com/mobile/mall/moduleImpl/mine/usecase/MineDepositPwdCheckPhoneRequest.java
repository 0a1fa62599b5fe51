/*
 * Holds one string, CODE, which is set through its setter and never read in this class.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineDepositPwdCheckPhoneRequest extends FieldMapConverter {
    private String CODE;

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
