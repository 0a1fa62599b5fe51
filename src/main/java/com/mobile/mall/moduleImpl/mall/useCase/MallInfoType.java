/*
 * Gson maps the "data" array into InfoType entries, each pairing an id with a display name. The id
 * comes from the INFOTYPE_ID key, the same key MallInfoRequest sends.
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of business/infoType.do: the goods categories.
 */
public class MallInfoType extends CommonResponse {
    @SerializedName("data")
    private List<InfoType> infoTypes;

    /**
     * Null when the reply has no "data" key.
     */
    public List<InfoType> getInfoTypes() {
        return infoTypes;
    }

    public static class InfoType {
        @SerializedName("INFOTYPE_ID")
        private String infoTypeId;
        @SerializedName("NAME")
        private String name;

        public String getInfoTypeId() {
            return infoTypeId;
        }

        public String getName() {
            return name;
        }
    }
}
