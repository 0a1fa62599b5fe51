/*
 * Response model for the home carousel. Gson fills picItems from the JSON "data" array, and each
 * PicItem carries a picture URL, a detail id and a type taken from upper-case keys. Both classes
 * are Parcelable. PicItem writes its three strings in a fixed order that its parcel constructor
 * mirrors. The response writes its superclass state before the list and reads them back the same
 * way.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 首页轮播图 response
 */
public class HomeListCarousel extends CommonResponse {
    @SerializedName("data")
    private List<PicItem> picItems = new ArrayList<>();

    public List<PicItem> getPicItems() {
        return picItems;
    }

    public void setPicItems(List<PicItem> picItems) {
        this.picItems = picItems;
    }

    public static class PicItem implements Parcelable {
        // 图片地址
        @SerializedName("HOMEPIC")
        private String homePic;

        // 详情id
        @SerializedName("CARDINFO_ID")
        private String cardInfoId;

        /**
         * The type travels along with the picture and id, and this class does not interpret its
         * value.
         */
        @SerializedName("TYPE")
        private String type;

        public String getHomePic() {
            return homePic;
        }

        public void setHomePic(String homePic) {
            this.homePic = homePic;
        }

        public String getCardInfoId() {
            return cardInfoId;
        }

        public void setCardInfoId(String cardInfoId) {
            this.cardInfoId = cardInfoId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is picture, id, type, and the parcel constructor must read in that
            // same order. Swapping two reads would silently put the id where the picture URL
            // belongs.
            dest.writeString(this.homePic);
            dest.writeString(this.cardInfoId);
            dest.writeString(this.type);
        }

        protected PicItem(Parcel in) {
            this.homePic = in.readString();
            this.cardInfoId = in.readString();
            this.type = in.readString();
        }

        public static final Parcelable.Creator<PicItem> CREATOR = new Parcelable.Creator<PicItem>() {
            @Override
            public PicItem createFromParcel(Parcel source) {
                return new PicItem(source);
            }

            @Override
            public PicItem[] newArray(int size) {
                return new PicItem[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because super(in) consumes it before the list is read.
        super.writeToParcel(dest, flags);
        dest.writeList(this.picItems);
    }

    protected HomeListCarousel(Parcel in) {
        super(in);
        // readList appends into the initialised field, rebuilding each PicItem through its CREATOR
        // using the class loader given.
        in.readList(this.picItems, PicItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeListCarousel> CREATOR = new Parcelable.Creator<HomeListCarousel>() {
        @Override
        public HomeListCarousel createFromParcel(Parcel source) {
            return new HomeListCarousel(source);
        }

        @Override
        public HomeListCarousel[] newArray(int size) {
            return new HomeListCarousel[size];
        }
    };
}
