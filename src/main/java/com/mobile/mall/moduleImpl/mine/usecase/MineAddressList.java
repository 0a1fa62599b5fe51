/*
 * Models a response whose "data" is a JSON array of address entries, each with CNAME, ISDEFAULT,
 * CPHONE, USERADDRESS_ID and ADDRESS. Gson fills the list and its DataBean elements, and
 * Parcelable lets the whole list be written to and rebuilt from an Android Parcel. The outer class
 * writes the CommonResponse part first and the list second, and its Parcel constructor reads them
 * back in that order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineAddressList extends CommonResponse {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        @SerializedName("CNAME")
        private String CNAME;
        /**
         * ISDEFAULT stays a raw String as sent, and no code here turns it into a boolean.
         */
        @SerializedName("ISDEFAULT")
        private String ISDEFAULT;
        @SerializedName("CPHONE")
        private String CPHONE;
        /**
         * The JSON key keeps its underscore, while the field and its accessors drop it. Renaming
         * the field does not affect parsing, but changing the annotation string does.
         */
        @SerializedName("USERADDRESS_ID")
        private String USERADDRESSID;
        @SerializedName("ADDRESS")
        private String ADDRESS;

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }

        public String getISDEFAULT() {
            return ISDEFAULT;
        }

        public void setISDEFAULT(String ISDEFAULT) {
            this.ISDEFAULT = ISDEFAULT;
        }

        public String getCPHONE() {
            return CPHONE;
        }

        public void setCPHONE(String CPHONE) {
            this.CPHONE = CPHONE;
        }

        public String getUSERADDRESSID() {
            return USERADDRESSID;
        }

        public void setUSERADDRESSID(String USERADDRESSID) {
            this.USERADDRESSID = USERADDRESSID;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CNAME);
            dest.writeString(this.ISDEFAULT);
            dest.writeString(this.CPHONE);
            dest.writeString(this.USERADDRESSID);
            dest.writeString(this.ADDRESS);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.CNAME = in.readString();
            this.ISDEFAULT = in.readString();
            this.CPHONE = in.readString();
            this.USERADDRESSID = in.readString();
            this.ADDRESS = in.readString();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
        // writeList stores each element together with its class name, which is why the reader
        // passes DataBean's class loader.
        dest.writeList(this.data);
    }

    public MineAddressList() {
    }

    protected MineAddressList(Parcel in) {
        super(in);
        // readList appends into an existing list instead of creating one, so a fresh ArrayList
        // must be allocated first; without it, readList would be handed null.
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineAddressList> CREATOR = new Parcelable.Creator<MineAddressList>() {
        @Override
        public MineAddressList createFromParcel(Parcel source) {
            return new MineAddressList(source);
        }

        @Override
        public MineAddressList[] newArray(int size) {
            return new MineAddressList[size];
        }
    };
}
