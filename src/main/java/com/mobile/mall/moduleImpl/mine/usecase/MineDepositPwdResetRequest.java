/*
 * Holds one string, PAYPSW, which is set through its setter and never read in this class.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineDepositPwdResetRequest extends FieldMapConverter {
    private String PAYPSW;

    public void setPAYPSW(String PAYPSW) {
        this.PAYPSW = PAYPSW;
    }
}
