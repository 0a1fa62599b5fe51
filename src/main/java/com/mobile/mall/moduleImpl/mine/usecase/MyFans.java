/*
 * Response model with nested data: the data bean holds a list of records, each with a phone, a
 * head image value, a total sale, a join date and a level name as Strings. Gson builds this tree
 * from JSON, and all three levels are Parcelable. Writing goes from outer to inner: the
 * CommonResponse fields, then the bean, which writes its list, with each record writing its five
 * Strings. Each Parcel constructor reads back in the order its writeToParcel used.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyFans extends CommonResponse {

    @SerializedName("data")
    private MyFansBean data;

    public MyFansBean getData() {
        return data;
    }

    public void setData(MyFansBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel to match the Parcel constructor, which calls super(in)
        // before reading the bean.
        dest.writeParcelable(this.data, flags);
    }

    public MyFans() {
    }

    protected MyFans(Parcel in) {
        super(in);
        // The class loader is needed to resolve the MyFansBean class name stored by
        // writeParcelable; a null bean comes back as null.
        this.data = in.readParcelable(MyFansBean.class.getClassLoader());
    }

    public static final Creator<MyFans> CREATOR = new Creator<MyFans>() {
        @Override
        public MyFans createFromParcel(Parcel source) {
            return new MyFans(source);
        }

        @Override
        public MyFans[] newArray(int size) {
            return new MyFans[size];
        }
    };

    public static class MyFansBean implements Parcelable {
        /**
         * This field has no SerializedName, so Gson matches the field name RECORDS directly as the
         * JSON key.
         */
        private List<RECORDSBean> RECORDS;

        public List<RECORDSBean> getRECORDS() {
            return RECORDS;
        }

        public void setRECORDS(List<RECORDSBean> RECORDS) {
            this.RECORDS = RECORDS;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MyFansBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each record goes through writeValue together with its class name, so the readList
            // call below needs the RECORDSBean class loader.
            dest.writeList(this.RECORDS);
        }

        protected MyFansBean(Parcel in) {
            // readList fills a list it is given, so an empty ArrayList is created before reading.
            this.RECORDS = new ArrayList<RECORDSBean>();
            in.readList(this.RECORDS, RECORDSBean.class.getClassLoader());
        }

        public static final Creator<MyFansBean> CREATOR = new Creator<MyFansBean>() {
            @Override
            public MyFansBean createFromParcel(Parcel source) {
                return new MyFansBean(source);
            }

            @Override
            public MyFansBean[] newArray(int size) {
                return new MyFansBean[size];
            }
        };

        public static class RECORDSBean implements Parcelable {
            /**
             * The JSON keys WX_HEADIMG and LEVEL_NAME map to fields without the underscore; PHONE,
             * TOTALSALE and JOINDATE match their field names.
             */
            @SerializedName("PHONE")
            private String PHONE;
            @SerializedName("WX_HEADIMG")
            private String WXHEADIMG;
            /**
             * TOTALSALE and JOINDATE arrive as raw Strings; this class does no parsing or
             * formatting on them.
             */
            @SerializedName("TOTALSALE")
            private String TOTALSALE;
            @SerializedName("JOINDATE")
            private String JOINDATE;
            @SerializedName("LEVEL_NAME")
            private String LEVELNAME;

            public String getPHONE() {
                return PHONE;
            }

            public void setPHONE(String PHONE) {
                this.PHONE = PHONE;
            }

            public String getWXHEADIMG() {
                return WXHEADIMG;
            }

            public void setWXHEADIMG(String WXHEADIMG) {
                this.WXHEADIMG = WXHEADIMG;
            }

            public String getTOTALSALE() {
                return TOTALSALE;
            }

            public void setTOTALSALE(String TOTALSALE) {
                this.TOTALSALE = TOTALSALE;
            }

            public String getJOINDATE() {
                return JOINDATE;
            }

            public void setJOINDATE(String JOINDATE) {
                this.JOINDATE = JOINDATE;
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
                // The write order of phone, head image, total sale, join date and level name must
                // match the reads in the Parcel constructor, or the values swap fields after a
                // round trip.
                dest.writeString(this.PHONE);
                dest.writeString(this.WXHEADIMG);
                dest.writeString(this.TOTALSALE);
                dest.writeString(this.JOINDATE);
                dest.writeString(this.LEVELNAME);
            }

            public RECORDSBean() {
            }

            protected RECORDSBean(Parcel in) {
                this.PHONE = in.readString();
                this.WXHEADIMG = in.readString();
                this.TOTALSALE = in.readString();
                this.JOINDATE = in.readString();
                this.LEVELNAME = in.readString();
            }

            public static final Creator<RECORDSBean> CREATOR = new Creator<RECORDSBean>() {
                @Override
                public RECORDSBean createFromParcel(Parcel source) {
                    return new RECORDSBean(source);
                }

                @Override
                public RECORDSBean[] newArray(int size) {
                    return new RECORDSBean[size];
                }
            };
        }
    }
}
