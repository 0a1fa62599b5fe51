/*
 * Response body that Gson fills from JSON and Android can pass between components as a Parcelable.
 * The "data" object holds one integer, HAS_WAITREAD, in the nested HomeMessageBean. The parent
 * CommonResponse writes and reads its fields first, then this class handles the bean, so the write
 * and read orders must stay in step.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class HomeNoticeMessage extends CommonResponse {

    @SerializedName("data")
    private HomeMessageBean data;

    public HomeMessageBean getData() {
        return data;
    }

    public void setData(HomeMessageBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class as well as its contents, and it also accepts a
        // null bean, so a response without "data" still parcels.
        dest.writeParcelable(this.data, flags);
    }

    public HomeNoticeMessage() {
    }

    protected HomeNoticeMessage(Parcel in) {
        super(in);
        // This must come after super(in) and read exactly what the parent left unread, or every
        // later value shifts.
        this.data = in.readParcelable(HomeMessageBean.class.getClassLoader());
    }

    public static class HomeMessageBean implements Parcelable {

        /**
         * Gson leaves this at 0 when the key is missing from the JSON.
         */
        @SerializedName("HAS_WAITREAD")
        private int HASWAITREAD;

        public int getHASWAITREAD() {
            return HASWAITREAD;
        }

        public void setHASWAITREAD(int HASWAITREAD) {
            this.HASWAITREAD = HASWAITREAD;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.HASWAITREAD);
        }

        public HomeMessageBean() {
        }

        protected HomeMessageBean(Parcel in) {
            this.HASWAITREAD = in.readInt();
        }

        /**
         * readParcelable finds this field by reflection on HomeMessageBean, using the class loader
         * passed in the outer constructor.
         */
        public static final Creator<HomeMessageBean> CREATOR = new Creator<HomeMessageBean>() {
            @Override
            public HomeMessageBean createFromParcel(Parcel source) {
                return new HomeMessageBean(source);
            }

            @Override
            public HomeMessageBean[] newArray(int size) {
                return new HomeMessageBean[size];
            }
        };
    }

    /**
     * Android looks up this static field by name to rebuild a HomeNoticeMessage from a Parcel.
     */
    public static final Parcelable.Creator<HomeNoticeMessage> CREATOR = new Parcelable.Creator<HomeNoticeMessage>() {
        @Override
        public HomeNoticeMessage createFromParcel(Parcel source) {
            return new HomeNoticeMessage(source);
        }

        @Override
        public HomeNoticeMessage[] newArray(int size) {
            return new HomeNoticeMessage[size];
        }
    };
}
