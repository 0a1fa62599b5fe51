/*
 * Request holder for a paged list, with PAGE and PAGE_SIZE both kept as strings.
 */
package com.mobile.mall.moduleImpl.latestact.useCase;

import unnamed.FieldMapConverter;

public class LatestActListRequest extends FieldMapConverter {

    /**
     * Both fields are null until set, so callers supply page numbers already converted to text.
     */
    private String PAGE;

    private String PAGE_SIZE;

    public String getPAGE() {
        return PAGE;
    }

    public void setPAGE(String PAGE) {
        this.PAGE = PAGE;
    }

    public String getPAGE_SIZE() {
        return PAGE_SIZE;
    }

    public void setPAGE_SIZE(String PAGE_SIZE) {
        this.PAGE_SIZE = PAGE_SIZE;
    }
}
