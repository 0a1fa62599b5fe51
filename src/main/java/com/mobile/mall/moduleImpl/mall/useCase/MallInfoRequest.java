/*
 * All four fields are strings, so page number and size are set as text, for example setPAGE("2")
 * with setPAGE_SIZE("10").
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import unnamed.FieldMapConverter;

/**
 * One page of goods, by category or by title.
 */
public class MallInfoRequest extends FieldMapConverter {
    private String INFOTYPE_ID;
    private String TITLE;
    private String PAGE;
    private String PAGE_SIZE;

    public void setINFOTYPE_ID(String INFOTYPE_ID) {
        this.INFOTYPE_ID = INFOTYPE_ID;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
