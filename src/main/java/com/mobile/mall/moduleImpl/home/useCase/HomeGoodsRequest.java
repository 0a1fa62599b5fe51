/*
 * Holds the page number and page size for a paged goods request, both as strings. The getters and
 * setters have names that differ from the upper-case fields they read and write.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import unnamed.FieldMapConverter;

public class HomeGoodsRequest extends FieldMapConverter {
    private String PAGE;
    private String PAGE_SIZE;

    public String getPage() {
        return PAGE;
    }

    public void setPage(String PAGE) {
        this.PAGE = PAGE;
    }

    public String getPageSize() {
        return PAGE_SIZE;
    }

    public void setPageSize(String PAGESIZE) {
        this.PAGE_SIZE = PAGESIZE;
    }
}
