/*
 * Response model whose data field holds one nested bean with a single int count. Gson reads it
 * from JSON through the SerializedName keys, and it can travel between Android components as a
 * Parcelable. The outer class writes the CommonResponse part first and then the bean, and the
 * Parcel constructor reads them back in that same order. The bean writes and reads its one int the
 * same way.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineSubmitLive extends CommonResponse {
    /**
     * Gson fills this from the JSON key data; if the key is absent it stays null.
     */
    @SerializedName("data")
    private SubmitLiveBean data;

    public SubmitLiveBean getData() {
        return data;
    }

    public void setData(SubmitLiveBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel so that the Parcel constructor, which calls
        // super(in) first, finds the bean after the inherited fields.
        dest.writeParcelable(this.data, flags);
    }

    public MineSubmitLive() {
    }

    protected MineSubmitLive(Parcel in) {
        super(in);
        // The class loader resolves the bean class name that writeParcelable stored; a null bean
        // written as a null marker comes back as null.
        this.data = in.readParcelable(SubmitLiveBean.class.getClassLoader());
    }

    public static final Creator<MineSubmitLive> CREATOR = new Creator<MineSubmitLive>() {
        @Override
        public MineSubmitLive createFromParcel(Parcel source) {
            return new MineSubmitLive(source);
        }

        @Override
        public MineSubmitLive[] newArray(int size) {
            return new MineSubmitLive[size];
        }
    };

    public static class SubmitLiveBean implements Parcelable {
        /**
         * If the JSON has no LEFTNUM key, Gson leaves this int at its default of 0.
         */
        @SerializedName("LEFTNUM")
        private int LEFTNUM;

        public int getLEFTNUM() {
            return LEFTNUM;
        }

        public void setLEFTNUM(int LEFTNUM) {
            this.LEFTNUM = LEFTNUM;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.LEFTNUM);
        }

        public SubmitLiveBean() {
        }

        protected SubmitLiveBean(Parcel in) {
            this.LEFTNUM = in.readInt();
        }

        public static final Creator<SubmitLiveBean> CREATOR = new Creator<SubmitLiveBean>() {
            @Override
            public SubmitLiveBean createFromParcel(Parcel source) {
                return new SubmitLiveBean(source);
            }

            @Override
            public SubmitLiveBean[] newArray(int size) {
                return new SubmitLiveBean[size];
            }
        };
    }
}
