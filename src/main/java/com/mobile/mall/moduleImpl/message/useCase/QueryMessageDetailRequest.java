/*
 * Sends one id under MESSAGECENTER_ID, the same key that QueryMessage.Message is parsed from.
 */
package com.mobile.mall.moduleImpl.message.useCase;

import unnamed.FieldMapConverter;

/**
 * Asks for one message.
 */
public class QueryMessageDetailRequest extends FieldMapConverter {
    private String MESSAGECENTER_ID;

    public void setMESSAGECENTER_ID(String MESSAGECENTER_ID) {
        this.MESSAGECENTER_ID = MESSAGECENTER_ID;
    }
}
