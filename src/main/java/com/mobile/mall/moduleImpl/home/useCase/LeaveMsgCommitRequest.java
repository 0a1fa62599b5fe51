/*
 * Holds one string, MSG, for a FieldMapConverter request. It stays null until set.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import unnamed.FieldMapConverter;

public class LeaveMsgCommitRequest extends FieldMapConverter {
    /**
     * 留言信息
     */
    private String MSG;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
