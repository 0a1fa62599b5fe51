/*
 * PAGE and PAGE_SIZE are strings, so set them as text, for example setPAGE("2") with
 * setPAGE_SIZE("10").
 */
package com.mobile.mall.moduleImpl.message.useCase;

import unnamed.FieldMapConverter;

/**
 * One page of the message list.
 */
public class QueryMessageRequest extends FieldMapConverter {
    private String PAGE;
    private String PAGE_SIZE;

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
