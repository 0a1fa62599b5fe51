/*
 * Gson maps "data" into one Data object with a title, a creation time and a detail body, all
 * strings. Data is null when the key is missing, so check it before reading its fields.
 */
package com.mobile.mall.moduleImpl.message.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of index/showMessage.do; detail is HTML.
 */
public class QueryMessageDetail extends CommonResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("TITLE")
        private String title;
        /**
         * Kept as the text sent; no date parsing happens here.
         */
        @SerializedName("CREATETIME")
        private String createTime;
        @SerializedName("DETAIL")
        private String detail;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetail() {
            return detail;
        }
    }
}
