package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * SHOPCAR_IDS: the cart line ids to delete, joined by commas.
 */
public class DelShopCarRequest extends FieldMapConverter {
    private String SHOPCAR_IDS;

    public void setSHOPCAR_IDS(String SHOPCAR_IDS) {
        this.SHOPCAR_IDS = SHOPCAR_IDS;
    }
}
