/*
 * Models the reply to an avatar upload. Gson fills the CommonResponse fields and a "data" object
 * whose HEADIMG key holds the stored avatar's address. Both the response and its DataBean are
 * Parcelable. The response writes its superclass part first and then data, and the protected
 * constructor reads them back in that same order, so the two sides must change together.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 上传头像-返回成功后的头像
 */
public class UpLoadHead extends CommonResponse {


    /**
     * Null when the reply has no data object; such a null is written and read back as null.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * HEADIMG : 头像地址
         */

        @SerializedName("HEADIMG")
        private String headImg;


        /**
         * Returns the address string exactly as the server sent it, without checking or parsing
         * it.
         */
        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only value written, so field order matters only once more fields are added; the
            // constructor must then read them in the same order.
            dest.writeString(this.headImg);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.headImg = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public UpLoadHead() {
    }

    protected UpLoadHead(Parcel in) {
        // super(in) consumes the CommonResponse part before data is read; swapping these two reads
        // would misalign the parcel.
        super(in);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<UpLoadHead> CREATOR = new Creator<UpLoadHead>() {
        @Override
        public UpLoadHead createFromParcel(Parcel source) {
            return new UpLoadHead(source);
        }

        @Override
        public UpLoadHead[] newArray(int size) {
            return new UpLoadHead[size];
        }
    };
}
