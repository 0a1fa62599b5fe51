/*
 * Gson maps the reply's "data" array into MallInfoBean entries, each holding an id, a picture, a
 * sale price and a title. The price stays a string, and the list is null when the key is missing.
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of business/listMallInfo.do: one page of goods.
 */
public class MallInfoList extends CommonResponse {
    @SerializedName("data")
    private List<MallInfoBean> mallInfoBeans;

    public List<MallInfoBean> getMallInfoBeans() {
        return mallInfoBeans;
    }

    public static class MallInfoBean {
        @SerializedName("CARDINFO_ID")
        private String cardInfoId;
        @SerializedName("PIC")
        private String pic;
        @SerializedName("SALEPRICE")
        private String salePrice;
        @SerializedName("TITLE")
        private String title;

        /**
         * Read from the same CARDINFO_ID key that GoodsDetailRequest and AddShopCarRequest send.
         */
        public String getCardInfoId() {
            return cardInfoId;
        }

        public String getPic() {
            return pic;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getTitle() {
            return title;
        }
    }
}
