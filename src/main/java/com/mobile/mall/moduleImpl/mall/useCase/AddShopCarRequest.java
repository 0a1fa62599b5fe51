package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * Adds NUMBER of the goods CARDINFO_ID in spec TYPE to the cart.
 */
public class AddShopCarRequest extends FieldMapConverter {
    private String CARDINFO_ID;
    private String NUMBER;
    private String TYPE;

    public void setCARDINFO_ID(String CARDINFO_ID) {
        this.CARDINFO_ID = CARDINFO_ID;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
