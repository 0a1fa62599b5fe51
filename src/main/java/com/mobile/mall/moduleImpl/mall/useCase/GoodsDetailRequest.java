package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * Asks for the detail of the goods CARDINFO_ID.
 */
public class GoodsDetailRequest extends FieldMapConverter {
    private String CARDINFO_ID;

    public void setCARDINFO_ID(String CARDINFO_ID) {
        this.CARDINFO_ID = CARDINFO_ID;
    }
}
