/*
 * A reply type with no fields of its own that adds only the Parcelable plumbing, so its parcel
 * content is exactly what CommonResponse writes.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

public class MineDelAddress extends CommonResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only delegates to the superclass; super(in) in the constructor below reads that same
        // content back.
        super.writeToParcel(dest, flags);
    }

    public MineDelAddress() {
    }

    protected MineDelAddress(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MineDelAddress> CREATOR = new Parcelable.Creator<MineDelAddress>() {
        @Override
        public MineDelAddress createFromParcel(Parcel source) {
            return new MineDelAddress(source);
        }

        @Override
        public MineDelAddress[] newArray(int size) {
            return new MineDelAddress[size];
        }
    };
}
