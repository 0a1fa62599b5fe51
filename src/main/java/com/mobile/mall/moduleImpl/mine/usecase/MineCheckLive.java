/*
 * Models a reply whose data object holds an int LEFTNUM and two strings, LEVEL and LEVEL_NAME,
 * which Gson maps into CheckLiveBean. The outer class parcels its CommonResponse part and then the
 * bean, and the bean parcels LEFTNUM, LEVEL and LEVELNAME in that order. Each Parcel constructor
 * reads in the same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineCheckLive extends CommonResponse {

    @SerializedName("data")
    private CheckLiveBean data;

    public CheckLiveBean getData() {
        return data;
    }

    public void setData(CheckLiveBean data) {
        this.data = data;
    }

    public static class CheckLiveBean implements Parcelable {

        /**
         * An int, so a reply without LEFTNUM leaves 0, which cannot be told apart from a real
         * count of 0.
         */
        @SerializedName("LEFTNUM")
        private int LEFTNUM;
        @SerializedName("LEVEL")
        private String LEVEL;
        /**
         * The JSON key is LEVEL_NAME, underscore included; the Java name without the underscore
         * has no bearing on parsing.
         */
        @SerializedName("LEVEL_NAME")
        private String LEVELNAME;

        public int getLEFTNUM() {
            return LEFTNUM;
        }

        public void setLEFTNUM(int LEFTNUM) {
            this.LEFTNUM = LEFTNUM;
        }

        public String getLEVEL() {
            return LEVEL;
        }

        public void setLEVEL(String LEVEL) {
            this.LEVEL = LEVEL;
        }

        public String getLEVELNAME() {
            return LEVELNAME;
        }

        public void setLEVELNAME(String LEVELNAME) {
            this.LEVELNAME = LEVELNAME;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeInt comes before the two strings and is mirrored by readInt first in the
            // constructor. Moving the int in only one of the two places would misread every value.
            dest.writeInt(this.LEFTNUM);
            dest.writeString(this.LEVEL);
            dest.writeString(this.LEVELNAME);
        }

        public CheckLiveBean() {
        }

        protected CheckLiveBean(Parcel in) {
            this.LEFTNUM = in.readInt();
            this.LEVEL = in.readString();
            this.LEVELNAME = in.readString();
        }

        /**
         * Creator resolves without qualification here because CheckLiveBean implements Parcelable
         * and inherits its nested type name.
         */
        public static final Creator<CheckLiveBean> CREATOR = new Creator<CheckLiveBean>() {
            @Override
            public CheckLiveBean createFromParcel(Parcel source) {
                return new CheckLiveBean(source);
            }

            @Override
            public CheckLiveBean[] newArray(int size) {
                return new CheckLiveBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The CommonResponse part goes first, then the bean, which is the order that super(in) and
        // readParcelable follow below.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineCheckLive() {
    }

    protected MineCheckLive(Parcel in) {
        super(in);
        this.data = in.readParcelable(CheckLiveBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineCheckLive> CREATOR = new Parcelable.Creator<MineCheckLive>() {
        @Override
        public MineCheckLive createFromParcel(Parcel source) {
            return new MineCheckLive(source);
        }

        @Override
        public MineCheckLive[] newArray(int size) {
            return new MineCheckLive[size];
        }
    };
}
