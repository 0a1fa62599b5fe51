/*
 * Response model for a list of records, each holding the strings SOURCE, SOURCEPHONE, CREATETIME,
 * INCOME and TYPE. Gson fills the inherited CommonResponse fields plus the "data" array. The
 * Parcelable methods let the whole response, list included, be passed between Android components.
 * writeToParcel and the Parcel constructor mirror each other: the parent's state goes first, then
 * the list. Each list element is written and rebuilt through IncomeRecordBean's own writeToParcel
 * and CREATOR.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineIncomeRecord extends CommonResponse {

    /**
     * Bound to the JSON key "data" and stays null if the key is absent. After a parcel round trip
     * a null list comes back as an empty list, because the Parcel constructor always creates one.
     */
    @SerializedName("data")
    private List<IncomeRecordBean> data;

    public List<IncomeRecordBean> getData() {
        return data;
    }

    public void setData(List<IncomeRecordBean> data) {
        this.data = data;
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parent state must be written before the list because the Parcel constructor reads in that
     * same order. writeList stores each bean with its class name so readList can find the matching
     * CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.data);
    }

    public MineIncomeRecord() {
    }

    /**
     * A fresh ArrayList is needed because readList only appends into the list it is given. The
     * bean's class loader lets the parcel resolve the stored class names.
     */
    protected MineIncomeRecord(Parcel in) {
        super(in);
        this.data = new ArrayList<IncomeRecordBean>();
        in.readList(this.data, IncomeRecordBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild a MineIncomeRecord from a
     * parcel.
     */
    public static final Creator<MineIncomeRecord> CREATOR = new Creator<MineIncomeRecord>() {
        @Override
        public MineIncomeRecord createFromParcel(Parcel source) {
            return new MineIncomeRecord(source);
        }

        @Override
        public MineIncomeRecord[] newArray(int size) {
            return new MineIncomeRecord[size];
        }
    };

    /**
     * One entry as five strings keyed by the upper-case JSON names; no value is parsed or checked
     * here, so INCOME stays text.
     */
    public static class IncomeRecordBean implements Parcelable {

        @SerializedName("SOURCE")
        private String SOURCE;
        @SerializedName("SOURCEPHONE")
        private String SOURCEPHONE;
        @SerializedName("CREATETIME")
        private String CREATETIME;
        @SerializedName("INCOME")
        private String INCOME;
        @SerializedName("TYPE")
        private String TYPE;

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getSOURCEPHONE() {
            return SOURCEPHONE;
        }

        public void setSOURCEPHONE(String SOURCEPHONE) {
            this.SOURCEPHONE = SOURCEPHONE;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getINCOME() {
            return INCOME;
        }

        public void setINCOME(String INCOME) {
            this.INCOME = INCOME;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The five strings go out in a fixed order that the Parcel constructor must read back
         * identically. Swapping two lines on one side would, for example, put the INCOME value
         * into CREATETIME.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.SOURCE);
            dest.writeString(this.SOURCEPHONE);
            dest.writeString(this.CREATETIME);
            dest.writeString(this.INCOME);
            dest.writeString(this.TYPE);
        }

        public IncomeRecordBean() {
        }

        protected IncomeRecordBean(Parcel in) {
            this.SOURCE = in.readString();
            this.SOURCEPHONE = in.readString();
            this.CREATETIME = in.readString();
            this.INCOME = in.readString();
            this.TYPE = in.readString();
        }

        public static final Creator<IncomeRecordBean> CREATOR = new Creator<IncomeRecordBean>() {
            @Override
            public IncomeRecordBean createFromParcel(Parcel source) {
                return new IncomeRecordBean(source);
            }

            @Override
            public IncomeRecordBean[] newArray(int size) {
                return new IncomeRecordBean[size];
            }
        };
    }
}
