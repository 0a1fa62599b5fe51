/*
 * Maps a recommendation-code check response: Gson fills the parent's fields and puts the JSON
 * "data" object into a nested RecomeBean holding head image, user id, nickname and level name, all
 * as strings. Both classes can also travel through an Android Parcel. The outer writeToParcel
 * writes the parent's part first and then the bean, and the Parcel constructor reads them back in
 * that same order, so the two methods must change together.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class LoginCheckRecomeCode extends CommonResponse{
    /**
     * The Java field name differs from the JSON key; Gson matches the annotation value "data", so
     * renaming the field does not change what is parsed.
     */
    @SerializedName("data")
    private RecomeBean recomeBeans;

    public RecomeBean getRecomeBeans() {
        return recomeBeans;
    }

    public void setRecomeBeans(RecomeBean recomeBeans) {
        this.recomeBeans = recomeBeans;
    }

    public static class RecomeBean implements Parcelable {

        @SerializedName("HEADIMG")
        private String headImg;
        @SerializedName("APPUSER_ID")
        private String appuserId;
        @SerializedName("NICENAME")
        private String niceName;
        @SerializedName("LEVEL_NAME")
        private String levelName;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getAppuserId() {
            return appuserId;
        }

        public void setAppuserId(String appuserId) {
            this.appuserId = appuserId;
        }

        public String getNiceName() {
            return niceName;
        }

        public void setNiceName(String niceName) {
            this.niceName = niceName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings in a fixed order; the Parcel constructor below must read them in
            // exactly this order, or each field would receive a neighbour's value. Null strings
            // come back as null.
            dest.writeString(this.headImg);
            dest.writeString(this.appuserId);
            dest.writeString(this.niceName);
            dest.writeString(this.levelName);
        }

        public RecomeBean() {
        }

        protected RecomeBean(Parcel in) {
            this.headImg = in.readString();
            this.appuserId = in.readString();
            this.niceName = in.readString();
            this.levelName = in.readString();
        }

        /**
         * Required by the Parcelable contract: createFromParcel rebuilds the bean, and newArray(3)
         * yields an array of three null slots for the framework to fill.
         */
        public static final Parcelable.Creator<RecomeBean> CREATOR = new Parcelable.Creator<RecomeBean>() {
            @Override
            public RecomeBean createFromParcel(Parcel source) {
                return new RecomeBean(source);
            }

            @Override
            public RecomeBean[] newArray(int size) {
                return new RecomeBean[size];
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
        // A null bean is written as a null marker and read back as null, so a missing data section
        // survives the round trip.
        dest.writeParcelable(this.recomeBeans, flags);
    }

    protected LoginCheckRecomeCode(Parcel in) {
        super(in);
        // The bean's class loader lets readParcelable locate RecomeBean's CREATOR when rebuilding
        // the nested object.
        this.recomeBeans = in.readParcelable(RecomeBean.class.getClassLoader());
    }

    public static final Creator<LoginCheckRecomeCode> CREATOR = new Creator<LoginCheckRecomeCode>() {
        @Override
        public LoginCheckRecomeCode createFromParcel(Parcel source) {
            return new LoginCheckRecomeCode(source);
        }

        @Override
        public LoginCheckRecomeCode[] newArray(int size) {
            return new LoginCheckRecomeCode[size];
        }
    };
}
