/*
 * Carries the page number and page size for a paged question query, both as strings such as "1"
 * and "10".
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import unnamed.FieldMapConverter;

/**
 * 我的问题
 */
public class MineQuestionRequest extends FieldMapConverter {

    private String PAGE;
    private String PAGE_SIZE;

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
