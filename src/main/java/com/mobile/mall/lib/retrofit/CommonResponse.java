/*
 * Holds the status pair that Gson fills from the "result" and "msg" keys. writeToParcel writes
 * them as an int and then a string, and the protected Parcel constructor reads them back in that
 * same order. Those two methods must therefore change together.
 */
package com.mobile.mall.lib.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The fields that every reply carries: result (0 on success) and msg. The beans parcel these
 * first, then their own fields.
 */
public class CommonResponse implements Parcelable {

    @SerializedName("result")
    private int result;

    @SerializedName("msg")
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        this.result = in.readInt();
        this.msg = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.msg);
    }

    /**
     * Rebuilds objects through the Parcel constructor, so the instances it returns are
     * CommonResponse itself.
     */
    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };
}
