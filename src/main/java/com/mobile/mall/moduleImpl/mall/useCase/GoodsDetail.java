/*
 * Gson fills one Detail from the reply's "data" object, keyed by upper-case names. Every value,
 * prices and counts included, arrives as a string, so splitting, HTML rendering and number parsing
 * are left to the caller. result and msg come from CommonResponse.
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of business/showMallInfo.do. pics and types are comma-separated; description is HTML;
 * isCollect is "1" when the goods are collected.
 */
public class GoodsDetail extends CommonResponse {
    /**
     * Null when the reply has no "data" key, so check it before reading any field.
     */
    @SerializedName("data")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        @SerializedName("TITLE")
        private String title;
        @SerializedName("INFO")
        private String info;
        @SerializedName("DESCRIPTION")
        private String description;
        /**
         * A value such as "a.jpg,b.jpg" splits on the comma into two picture paths.
         */
        @SerializedName("PICS")
        private String pics;
        @SerializedName("SALEPRICE")
        private String salePrice;
        @SerializedName("COUPONAMT")
        private String couponamt;
        @SerializedName("TOTALNUM")
        private String totalNum;
        /**
         * Split on commas the same way as pics: one entry per type.
         */
        @SerializedName("TYPES")
        private String types;
        /**
         * Compared as text, not as a boolean.
         */
        @SerializedName("ISCOLLECT")
        private String isCollect;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getDescription() {
            return description;
        }

        public String getPics() {
            return pics;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getCouponamt() {
            return couponamt;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTypes() {
            return types;
        }

        public String getIsCollect() {
            return isCollect;
        }
    }
}
