/*
 * Parcelable request for the home carousel that holds no fields. writeToParcel writes nothing and
 * the parcel constructor reads nothing, so a parcelled instance adds no data of its own.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页轮播图 request
 */
public class HomeListCarouseRequest implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * This is the only constructor, so even code outside parcelling must pass a Parcel, and
     * CREATOR builds instances through it.
     */
    protected HomeListCarouseRequest(Parcel in) {
    }

    public static final Parcelable.Creator<HomeListCarouseRequest> CREATOR = new Parcelable.Creator<HomeListCarouseRequest>() {
        @Override
        public HomeListCarouseRequest createFromParcel(Parcel source) {
            return new HomeListCarouseRequest(source);
        }

        @Override
        public HomeListCarouseRequest[] newArray(int size) {
            return new HomeListCarouseRequest[size];
        }
    };
}
