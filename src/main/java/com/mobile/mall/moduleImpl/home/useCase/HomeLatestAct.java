/*
 * Response model for the latest-activity banner. Gson fills latestActs from the "data" array, and
 * each item carries a picture URL and a card info id. The items have only getters, so only Gson
 * fills them, and the banner adapter reads them. Parceling writes the superclass state and then
 * the list, and reads them back in that order.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeLatestAct extends CommonResponse {

    @SerializedName("data")
    private List<LatestActItem> latestActs = new ArrayList<>();

    public List<LatestActItem> getLatestActs() {
        return latestActs;
    }

    public void setLatestActs(List<LatestActItem> latestActs) {
        this.latestActs = latestActs;
    }

    /**
     * Items are Serializable rather than Parcelable, so writeList stores each one through Java
     * serialization inside the parcel.
     */
    public static class LatestActItem implements Serializable {
        @SerializedName("HOMEPIC")
        private String picUrl;

        @SerializedName("CARDINFO_ID")
        private String cardInfoId;

        public String getPicUrl() {
            return picUrl;
        }

        public String getCardInfoId() {
            return cardInfoId;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.latestActs);
    }

    protected HomeLatestAct(Parcel in) {
        super(in);
        // readList appends into the list made at declaration, and items are rebuilt by
        // deserialisation.
        in.readList(this.latestActs, LatestActItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeLatestAct> CREATOR = new Parcelable.Creator<HomeLatestAct>() {
        @Override
        public HomeLatestAct createFromParcel(Parcel source) {
            return new HomeLatestAct(source);
        }

        @Override
        public HomeLatestAct[] newArray(int size) {
            return new HomeLatestAct[size];
        }
    };
}
