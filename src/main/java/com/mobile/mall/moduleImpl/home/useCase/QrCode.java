package com.mobile.mall.moduleImpl.home.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of index/showMyRecomCode.do: the URL of the user's recommendation QR code image.
 */
public class QrCode extends CommonResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("PATH")
        private String path;

        public String getPath() {
            return path;
        }
    }
}
