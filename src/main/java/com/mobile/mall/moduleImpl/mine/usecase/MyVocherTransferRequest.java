/*
 * Request to transfer coupon value to another account identified by a phone number. It carries the
 * user id, the online id, the amount as INCOME and the phone, all as strings with setters only.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 优惠券转移
 */
public class MyVocherTransferRequest extends FieldMapConverter {

    /**
     * APPUSER_ID : 用户id
     * ONLINE_ID : 在线id
     * INCOME : 转移至的账户金额
     * PHONE : 手机号码
     */

    private String APPUSER_ID;
    private String ONLINE_ID;
    private String INCOME;
    private String PHONE;

    public void setAPPUSER_ID(String APPUSER_ID) {
        this.APPUSER_ID = APPUSER_ID;
    }

    public void setONLINE_ID(String ONLINE_ID) {
        this.ONLINE_ID = ONLINE_ID;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }
}
