/*
 * Response model that adds no fields to CommonResponse. Its Parcelable members exist so that a
 * parcel rebuilds this exact type through its own CREATOR. writeToParcel and the Parcel
 * constructor simply delegate to the parent, so both sides stay in step as long as the parent's
 * read and write orders match.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;

import com.mobile.mall.lib.retrofit.CommonResponse;

public class MineLoginOut extends CommonResponse {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MineLoginOut() {
    }

    protected MineLoginOut(Parcel in) {
        super(in);
    }

    public static final Creator<MineLoginOut> CREATOR = new Creator<MineLoginOut>() {
        @Override
        public MineLoginOut createFromParcel(Parcel source) {
            return new MineLoginOut(source);
        }

        @Override
        public MineLoginOut[] newArray(int size) {
            return new MineLoginOut[size];
        }
    };
}
