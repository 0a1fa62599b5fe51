/*
 * Gson maps the payOrder reply onto this class: the shared CommonResponse fields, plus a data
 * object whose seven string fields hold the values of a pay request, read through plain getters.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of business/payOrder.do: the fields of a WeChat PayReq, under WeChat's own names.
 */
public class MinePay extends CommonResponse {
    /**
     * Gson leaves this null when the reply has no data key, so getData can return null.
     */
    @SerializedName("data")
    private MinePayBean data;

    public MinePayBean getData() {
        return data;
    }

    public static class MinePayBean {
        @SerializedName("appid")
        private String appid;
        @SerializedName("partnerid")
        private String partnerid;
        @SerializedName("prepayid")
        private String prepayid;
        @SerializedName("noncestr")
        private String noncestr;
        /**
         * Held as text just as the reply gives it; it is never parsed into a number.
         */
        @SerializedName("timestamp")
        private String timestamp;
        /**
         * The JSON key is package, which is a Java keyword, so the field takes another name and
         * SerializedName keeps the key.
         */
        @SerializedName("package")
        private String packageX;
        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
