/*
 * Response type for a call whose result carries nothing beyond CommonResponse. It adds no fields,
 * so its Parcel form is exactly the parent's: super.writeToParcel writes it and super(in) reads it
 * back.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

public class MineAddAddress extends CommonResponse {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MineAddAddress() {
    }

    protected MineAddAddress(Parcel in) {
        super(in);
    }

    /**
     * This subtype has its own CREATOR, so unparcelling yields a MineAddAddress rather than a
     * plain CommonResponse.
     */
    public static final Parcelable.Creator<MineAddAddress> CREATOR = new Parcelable.Creator<MineAddAddress>() {
        @Override
        public MineAddAddress createFromParcel(Parcel source) {
            return new MineAddAddress(source);
        }

        @Override
        public MineAddAddress[] newArray(int size) {
            return new MineAddAddress[size];
        }
    };
}
