/*
 * Models the reply for one address's details. Gson fills data from the JSON "data" object, and
 * AddressDetailBean holds nine string fields of that address. Both classes are Parcelable. The
 * outer class writes CommonResponse's part first and then the bean via writeParcelable, and its
 * Parcel constructor reads them back in the same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 查询地址详情接口
 */
public class MineQueryAddressDetail extends CommonResponse {

    /**
     * A single object rather than a list; it stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    private AddressDetailBean data;

    /**
     * Returns the held bean itself, so edits through it change this response.
     */
    public AddressDetailBean getData() {
        return data;
    }

    public void setData(AddressDetailBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent first, matching the super(in) call that starts the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name ahead of its fields, so the reading side
        // can pick the right CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    public MineQueryAddressDetail() {
    }

    protected MineQueryAddressDetail(Parcel in) {
        super(in);
        // Passing AddressDetailBean's class loader lets the stored class name be resolved when the
        // bean is read back.
        this.data = in.readParcelable(AddressDetailBean.class.getClassLoader());
    }

    /**
     * Looked up by name by the platform to rebuild this reply from a Parcel.
     */
    public static final Creator<MineQueryAddressDetail> CREATOR = new Creator<MineQueryAddressDetail>() {
        @Override
        public MineQueryAddressDetail createFromParcel(Parcel source) {
            return new MineQueryAddressDetail(source);
        }

        @Override
        public MineQueryAddressDetail[] newArray(int size) {
            return new MineQueryAddressDetail[size];
        }
    };

    /**
     * One saved address. PROVICECODE, CITYCODE, DISTRICTCODE and ISDEFAULT are all kept as
     * strings, so callers compare their text rather than numbers or a boolean.
     */
    public static class AddressDetailBean implements Parcelable {

        @SerializedName("CNAME")
        private String CNAME;
        @SerializedName("CITY_CODE")
        private String CITYCODE;
        /**
         * Kept as text; which values mark the default address is decided by the server, not by
         * this class.
         */
        @SerializedName("ISDEFAULT")
        private String ISDEFAULT;
        @SerializedName("CPHONE")
        private String CPHONE;
        /**
         * The annotation value must match the server key character for character; only the Java
         * field name can be changed without breaking Gson mapping.
         */
        @SerializedName("PROVICE_CODE")
        private String PROVICECODE;
        @SerializedName("USERADDRESS_ID")
        private String USERADDRESSID;
        @SerializedName("ADDRESS")
        private String ADDRESS;
        @SerializedName("DETAIL")
        private String DETAIL;
        @SerializedName("DISTRICT_CODE")
        private String DISTRICTCODE;

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }

        public String getCITYCODE() {
            return CITYCODE;
        }

        public void setCITYCODE(String CITYCODE) {
            this.CITYCODE = CITYCODE;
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

        public String getPROVICECODE() {
            return PROVICECODE;
        }

        public void setPROVICECODE(String PROVICECODE) {
            this.PROVICECODE = PROVICECODE;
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

        public String getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(String DETAIL) {
            this.DETAIL = DETAIL;
        }

        public String getDISTRICTCODE() {
            return DISTRICTCODE;
        }

        public void setDISTRICTCODE(String DISTRICTCODE) {
            this.DISTRICTCODE = DISTRICTCODE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine strings are written in a fixed order, and the constructor reads them in the
            // same order. For example, ADDRESS is both the seventh write and the seventh read. A
            // new field must be inserted at the same position in both places.
            dest.writeString(this.CNAME);
            dest.writeString(this.CITYCODE);
            dest.writeString(this.ISDEFAULT);
            dest.writeString(this.CPHONE);
            dest.writeString(this.PROVICECODE);
            dest.writeString(this.USERADDRESSID);
            dest.writeString(this.ADDRESS);
            dest.writeString(this.DETAIL);
            dest.writeString(this.DISTRICTCODE);
        }

        public AddressDetailBean() {
        }

        /**
         * Reads back exactly the nine strings written above; a null written with writeString comes
         * back as null.
         */
        protected AddressDetailBean(Parcel in) {
            this.CNAME = in.readString();
            this.CITYCODE = in.readString();
            this.ISDEFAULT = in.readString();
            this.CPHONE = in.readString();
            this.PROVICECODE = in.readString();
            this.USERADDRESSID = in.readString();
            this.ADDRESS = in.readString();
            this.DETAIL = in.readString();
            this.DISTRICTCODE = in.readString();
        }

        /**
         * Used by readParcelable in the outer class to rebuild the bean.
         */
        public static final Creator<AddressDetailBean> CREATOR = new Creator<AddressDetailBean>() {
            @Override
            public AddressDetailBean createFromParcel(Parcel source) {
                return new AddressDetailBean(source);
            }

            @Override
            public AddressDetailBean[] newArray(int size) {
                return new AddressDetailBean[size];
            }
        };
    }
}
