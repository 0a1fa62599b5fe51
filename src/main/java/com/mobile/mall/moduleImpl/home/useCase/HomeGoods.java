/*
 * Response model for goods shown on the home page. Gson maps the JSON "data" array into goodsList
 * and each item's upper-case keys into a picture, a card info id, a type, and an integer width and
 * height. Both classes are Parcelable. Goods writes its five fields in a fixed order that its
 * parcel constructor reads back in the same order. HomeGoods writes its superclass state before
 * the list and reads them back in the same way.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeGoods extends CommonResponse {

    @SerializedName("data")
    private List<Goods> goodsList = new ArrayList<>();

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public static class Goods implements Parcelable {
        @SerializedName("HOMEPIC")
        private String goodsPic;

        @SerializedName("CARDINFO_ID")
        private String cardInfoid;

        @SerializedName("TYPE")
        private String type;

        /**
         * Width and height arrive as ints from "W" and "H", and when a key is missing the field
         * stays 0.
         */
        @SerializedName("W")
        private int width;

        @SerializedName("H")
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getCardInfoid() {
            return cardInfoid;
        }

        public void setCardInfoid(String cardInfoid) {
            this.cardInfoid = cardInfoid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The no-argument constructor lets Gson create an item and then fill its fields.
         */
        public Goods() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in the order picture, card id, type, width, height. The parcel
         * constructor must read them in exactly this order, or values end up in the wrong fields.
         * For example, reading the two ints in reverse would turn a 200 by 300 item into 300 by
         * 200.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsPic);
            dest.writeString(this.cardInfoid);
            dest.writeString(this.type);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected Goods(Parcel in) {
            this.goodsPic = in.readString();
            this.cardInfoid = in.readString();
            this.type = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<Goods> CREATOR = new Creator<Goods>() {
            @Override
            public Goods createFromParcel(Parcel source) {
                return new Goods(source);
            }

            @Override
            public Goods[] newArray(int size) {
                return new Goods[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because super(in) in the parcel constructor reads it before
        // the list.
        super.writeToParcel(dest, flags);
        dest.writeList(this.goodsList);
    }

    protected HomeGoods(Parcel in) {
        super(in);
        // readList appends to the list created at declaration, which is why that initialiser
        // matters.
        in.readList(this.goodsList, Goods.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeGoods> CREATOR = new Parcelable.Creator<HomeGoods>() {
        @Override
        public HomeGoods createFromParcel(Parcel source) {
            return new HomeGoods(source);
        }

        @Override
        public HomeGoods[] newArray(int size) {
            return new HomeGoods[size];
        }
    };
}
