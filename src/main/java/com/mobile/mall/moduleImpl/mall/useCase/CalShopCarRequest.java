package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * SHOPCAR_IDS: the selected cart line ids joined by commas.
 */
public class CalShopCarRequest extends FieldMapConverter {
    private String SHOPCAR_IDS;

    public void setSHOPCAR_IDS(String SHOPCAR_IDS) {
        this.SHOPCAR_IDS = SHOPCAR_IDS;
    }
}
