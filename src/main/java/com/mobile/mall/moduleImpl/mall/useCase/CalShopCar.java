package com.mobile.mall.moduleImpl.mall.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * Reply of business/calShopCar.do: the total price of the selected lines and the ids it counted.
 */
public class CalShopCar extends CommonResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("TOTAL_PRICE")
        private String totalPrice;
        @SerializedName("REAL_SHOPCAR_IDS")
        private String realShopCarIds;

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getRealShopCarIds() {
            return realShopCarIds;
        }
    }
}
