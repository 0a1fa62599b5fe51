/*
 * Models the reply that lists a user's favorited goods. Gson maps the "data" array into
 * MerchandiseBean objects with the string keys PIC, CARDINFO_ID, SALEPRICE, INFO and TITLE. The
 * response and each bean are Parcelable. The outer writer sends the parent's fields followed by
 * the list, and the Parcel constructor reads them back in that order into a new ArrayList.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 移动端-个人中心-我的收藏（商品）
 */
public class MineFavoriteMerchandise extends CommonResponse {
    @SerializedName("data")
    private List<MerchandiseBean> data;

    public List<MerchandiseBean> getData() {
        return data;
    }

    public void setData(List<MerchandiseBean> data) {
        this.data = data;
    }

    public static class MerchandiseBean implements Parcelable {
        @SerializedName("PIC")
        private String PIC;

        /**
         * The annotation maps the underscored JSON key onto a field without the underscore, so
         * only the annotation string has to match the server key.
         */
        @SerializedName("CARDINFO_ID")
        private String CARDINFOID;

        /**
         * The price arrives and is parcelled as a String, so this class does no numeric parsing or
         * rounding. Callers that compute with it must convert it themselves.
         */
        @SerializedName("SALEPRICE")
        private String SALEPRICE;

        @SerializedName("INFO")
        private String INFO;

        @SerializedName("TITLE")
        private String TITLE;

        public String getPIC() {
            return PIC;
        }

        public void setPIC(String PIC) {
            this.PIC = PIC;
        }

        public String getCARDINFOID() {
            return CARDINFOID;
        }

        public void setCARDINFOID(String CARDINFOID) {
            this.CARDINFOID = CARDINFOID;
        }

        public String getSALEPRICE() {
            return SALEPRICE;
        }

        public void setSALEPRICE(String SALEPRICE) {
            this.SALEPRICE = SALEPRICE;
        }

        public String getINFO() {
            return INFO;
        }

        public void setINFO(String INFO) {
            this.INFO = INFO;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order fixes a parcel layout of five strings, and the Parcel constructor
            // reads them in this exact sequence. A new field must be appended at the same position
            // on both sides.
            dest.writeString(this.PIC);
            dest.writeString(this.CARDINFOID);
            dest.writeString(this.SALEPRICE);
            dest.writeString(this.INFO);
            dest.writeString(this.TITLE);
        }

        public MerchandiseBean() {
        }

        protected MerchandiseBean(Parcel in) {
            this.PIC = in.readString();
            this.CARDINFOID = in.readString();
            this.SALEPRICE = in.readString();
            this.INFO = in.readString();
            this.TITLE = in.readString();
        }

        public static final Creator<MerchandiseBean> CREATOR = new Creator<MerchandiseBean>() {
            @Override
            public MerchandiseBean createFromParcel(Parcel source) {
                return new MerchandiseBean(source);
            }

            @Override
            public MerchandiseBean[] newArray(int size) {
                return new MerchandiseBean[size];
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
        // Each element is written with its class name, which readList resolves through
        // MerchandiseBean's class loader below.
        dest.writeList(this.data);
    }

    public MineFavoriteMerchandise() {
    }

    protected MineFavoriteMerchandise(Parcel in) {
        super(in);
        // readList adds to a supplied list instead of returning one, so a fresh ArrayList is
        // created for it to fill.
        this.data = new ArrayList<MerchandiseBean>();
        in.readList(this.data, MerchandiseBean.class.getClassLoader());
    }

    public static final Creator<MineFavoriteMerchandise> CREATOR = new Creator<MineFavoriteMerchandise>() {
        @Override
        public MineFavoriteMerchandise createFromParcel(Parcel source) {
            return new MineFavoriteMerchandise(source);
        }

        @Override
        public MineFavoriteMerchandise[] newArray(int size) {
            return new MineFavoriteMerchandise[size];
        }
    };
}
