/*
 * Gson reads two lists from the reply: categories and cart lines, where each line names its
 * category by infoTypeId. Three fields have no annotation: the per-category line list and both
 * selected flags. Gson would fill them only from keys with those exact Java names, so they
 * normally start as null and false. Every number and price stays a string.
 */
package com.mobile.mall.moduleImpl.mall.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of business/listShopCar.do: the categories and the cart lines, which the presenter groups
 * by infoTypeId. The selected flags and each category's shopCars are set on the phone.
 */
public class ShoppingCar extends CommonResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Null when the reply has no "data" key, so check it before reading either list.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("INFOTYPE")
        private List<InfoType> infoType;
        @SerializedName("SHOPCARS")
        private List<ShopCar> shopCars;

        public List<InfoType> getInfoType() {
            return infoType;
        }

        public List<ShopCar> getShopCars() {
            return shopCars;
        }

        public static class InfoType {
            @SerializedName("INFOTYPE_ID")
            private String infoTypeId;
            @SerializedName("NAME")
            private String name;
            /**
             * Null after parsing until setShopCars is called, so read it only after the lines have
             * been grouped.
             */
            private List<ShopCar> shopCars;
            /**
             * Category-level flag, kept apart from each line's own flag. Nothing in this class
             * keeps the two in step, so whoever toggles one must update the other.
             */
            private boolean selected;

            public String getInfoTypeId() {
                return infoTypeId;
            }

            public String getName() {
                return name;
            }

            public List<ShopCar> getShopCars() {
                return shopCars;
            }

            public void setShopCars(List<ShopCar> shopCars) {
                this.shopCars = shopCars;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class ShopCar {
            /**
             * These ids are what the comma-joined SHOPCAR_IDS lists, for example "11,12" for two
             * lines.
             */
            @SerializedName("SHOPCAR_ID")
            private String shopCarId;
            @SerializedName("INFOTYPE_ID")
            private String infoTypeId;
            @SerializedName("PIC")
            private String pic;
            @SerializedName("TITLE")
            private String title;
            @SerializedName("TYPE")
            private String type;
            @SerializedName("SALEPRICE")
            private String salePrice;
            /**
             * Quantity as text, for example "2". setNumber changes only this object, not the
             * server's cart.
             */
            @SerializedName("NUMBER")
            private String number;
            /**
             * Starts false after parsing. It is set only through setSelected.
             */
            private boolean selected;

            public String getShopCarId() {
                return shopCarId;
            }

            public String getInfoTypeId() {
                return infoTypeId;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
