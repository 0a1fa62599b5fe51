/*
 * Models a server response whose "data" object holds five text values, filled by Gson from the
 * JSON keys named in @SerializedName and made Parcelable so it can be written into and rebuilt
 * from an Android Parcel. Parceling writes the CommonResponse part first and then the nested bean,
 * and the Parcel constructor reads them back in that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineAboutUs extends CommonResponse {
    @SerializedName("data")
    private MineAboutUsBean data;

    public MineAboutUsBean getData() {
        return data;
    }

    public void setData(MineAboutUsBean data) {
        this.data = data;
    }

    public static class MineAboutUsBean implements Parcelable {
        @SerializedName("NAME")
        private String NAME;
        @SerializedName("PIC")
        private String PIC;
        @SerializedName("MOBILE")
        private String MOBILE;
        @SerializedName("ADDRESS")
        private String ADDRESS;
        @SerializedName("DETAIL")
        private String DETAIL;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.NAME);
            dest.writeString(this.PIC);
            dest.writeString(this.MOBILE);
            dest.writeString(this.ADDRESS);
            dest.writeString(this.DETAIL);
        }

        public MineAboutUsBean() {
        }

        protected MineAboutUsBean(Parcel in) {
            this.NAME = in.readString();
            this.PIC = in.readString();
            this.MOBILE = in.readString();
            this.ADDRESS = in.readString();
            this.DETAIL = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when it rebuilds the bean from a
         * Parcel; newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<MineAboutUsBean> CREATOR = new Parcelable.Creator<MineAboutUsBean>() {
            @Override
            public MineAboutUsBean createFromParcel(Parcel source) {
                return new MineAboutUsBean(source);
            }

            @Override
            public MineAboutUsBean[] newArray(int size) {
                return new MineAboutUsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel goes first because the Parcel constructor calls super(in) before it
        // reads data. writeParcelable records the bean's class name, and a null data is written as
        // a marker that reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineAboutUs() {
    }

    protected MineAboutUs(Parcel in) {
        super(in);
        // The bean's class loader is needed to resolve the class name that writeParcelable stored.
        this.data = in.readParcelable(MineAboutUsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineAboutUs> CREATOR = new Parcelable.Creator<MineAboutUs>() {
        @Override
        public MineAboutUs createFromParcel(Parcel source) {
            return new MineAboutUs(source);
        }

        @Override
        public MineAboutUs[] newArray(int size) {
            return new MineAboutUs[size];
        }
    };
}
