/*
 * Represents a reply with no payload of its own. Every Parcel step only delegates to
 * CommonResponse, so the parent's fields are all that travel. The CREATOR is still required so the
 * platform rebuilds this exact type rather than the parent.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;

import com.mobile.mall.lib.retrofit.CommonResponse;

/**
 * 设置默认地址接口
 */
public class MineSetDefaultAddress extends CommonResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MineSetDefaultAddress() {
    }

    protected MineSetDefaultAddress(Parcel in) {
        super(in);
    }

    public static final Creator<MineSetDefaultAddress> CREATOR = new Creator<MineSetDefaultAddress>() {
        @Override
        public MineSetDefaultAddress createFromParcel(Parcel source) {
            return new MineSetDefaultAddress(source);
        }

        @Override
        public MineSetDefaultAddress[] newArray(int size) {
            return new MineSetDefaultAddress[size];
        }
    };
}
