package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * Sets the quantity of one cart line to NUMBER.
 */
public class SubShopCarRequest extends FieldMapConverter {
    private String SHOPCAR_ID;
    private String NUMBER;

    public void setSHOPCAR_ID(String SHOPCAR_ID) {
        this.SHOPCAR_ID = SHOPCAR_ID;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }
}
