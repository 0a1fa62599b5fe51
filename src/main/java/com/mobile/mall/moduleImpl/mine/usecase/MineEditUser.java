/*
 * Holds the reply to a profile edit. Gson fills the inherited response fields and a "data" object
 * that carries the nickname. Both levels implement Parcelable, so the reply can pass between
 * Android components. Writing sends the parent's fields first and then the nested bean, and the
 * Parcel constructor reads them back in that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineEditUser extends CommonResponse {

    @SerializedName("data")
    private MineEditUseBean data;

    public MineEditUseBean getData() {
        return data;
    }

    public void setData(MineEditUseBean data) {
        this.data = data;
    }
    /**
     * Maps only the "NICENAME" key. A reply without that key leaves the field null, and
     * writeString and readString carry that null through a parcel.
     */
    public static class MineEditUseBean implements Parcelable {
        @SerializedName("NICENAME")
         private String NICENAME;

        public String getNICENAME() {
            return NICENAME;
        }

        public void setNICENAME(String NICENAME) {
            this.NICENAME = NICENAME;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.NICENAME);
        }

        public MineEditUseBean() {
        }

        protected MineEditUseBean(Parcel in) {
            this.NICENAME = in.readString();
        }

        /**
         * Android finds this field by the exact name CREATOR when it unparcels the bean, so it
         * must stay public, static and named this way.
         */
        public static final Creator<MineEditUseBean> CREATOR = new Creator<MineEditUseBean>() {
            @Override
            public MineEditUseBean createFromParcel(Parcel source) {
                return new MineEditUseBean(source);
            }

            @Override
            public MineEditUseBean[] newArray(int size) {
                return new MineEditUseBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before it
        // reads data. Swapping either side would misalign every later read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineEditUser() {
    }

    protected MineEditUser(Parcel in) {
        super(in);
        // The bean's class loader lets the parcel resolve the class name that writeParcelable
        // stored and find that class's CREATOR.
        this.data = in.readParcelable(MineEditUseBean.class.getClassLoader());
    }

    public static final Creator<MineEditUser> CREATOR = new Creator<MineEditUser>() {
        @Override
        public MineEditUser createFromParcel(Parcel source) {
            return new MineEditUser(source);
        }

        @Override
        public MineEditUser[] newArray(int size) {
            return new MineEditUser[size];
        }
    };
}
