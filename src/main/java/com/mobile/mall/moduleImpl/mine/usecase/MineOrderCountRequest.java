/*
 * Request holder with a single STATE string, set only through its setter and null until then.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

public class MineOrderCountRequest extends FieldMapConverter {
    private String STATE;

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }
}
