/*
 * Maps the login response: Gson fills the parent's fields and places the JSON "data" object into a
 * LoginBean of thirteen string fields describing the signed-in user. Both classes support Parcel
 * round trips; the outer class writes the parent's state first and then the bean, and its Parcel
 * constructor reads them in the same order. Each LoginBean field name is its JSON key with the
 * underscores removed, and the SerializedName annotations carry the real keys.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class LoginLogin extends CommonResponse{

    @SerializedName("data")
    private LoginBean data;

    public LoginBean getData() {
        return data;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }

    /**
     * User profile returned on login. Every value, including the HAS_PAYPWD flag and BIRTHDAY, is
     * kept as a string just as delivered, with no parsing or validation.
     */
    public static class LoginBean implements Parcelable {

        /**
         * Gson matches on these annotation values, not on the upper-case field names; a key absent
         * from the JSON leaves its field null.
         */
        @SerializedName("HAS_PAYPWD")
        private String HASPAYPWD;
        @SerializedName("WX_NICENAME")
        private String WXNICENAME;
        @SerializedName("BIRTHDAY")
        private String BIRTHDAY;
        @SerializedName("WX_HEADIMG")
        private String WXHEADIMG;
        @SerializedName("ONLINE_ID")
        private String ONLINEID;
        @SerializedName("NICENAME")
        private String NICENAME;
        @SerializedName("PHONE")
        private String PHONE;
        @SerializedName("MYRECOM_CODE")
        private String MYRECOMCODE;
        @SerializedName("LOCATION")
        private String LOCATION;
        @SerializedName("SEX")
        private String SEX;
        @SerializedName("APPUSER_ID")
        private String APPUSERID;
        @SerializedName("HEADIMG")
        private String HEADIMG;
        @SerializedName("LEVEL_NAME")
        private String LEVELNAME;

        public String getHASPAYPWD() {
            return HASPAYPWD;
        }

        public void setHASPAYPWD(String HASPAYPWD) {
            this.HASPAYPWD = HASPAYPWD;
        }

        public String getWXNICENAME() {
            return WXNICENAME;
        }

        public void setWXNICENAME(String WXNICENAME) {
            this.WXNICENAME = WXNICENAME;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getWXHEADIMG() {
            return WXHEADIMG;
        }

        public void setWXHEADIMG(String WXHEADIMG) {
            this.WXHEADIMG = WXHEADIMG;
        }

        public String getONLINEID() {
            return ONLINEID;
        }

        public void setONLINEID(String ONLINEID) {
            this.ONLINEID = ONLINEID;
        }

        public String getNICENAME() {
            return NICENAME;
        }

        public void setNICENAME(String NICENAME) {
            this.NICENAME = NICENAME;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getMYRECOMCODE() {
            return MYRECOMCODE;
        }

        public void setMYRECOMCODE(String MYRECOMCODE) {
            this.MYRECOMCODE = MYRECOMCODE;
        }

        public String getLOCATION() {
            return LOCATION;
        }

        public void setLOCATION(String LOCATION) {
            this.LOCATION = LOCATION;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getAPPUSERID() {
            return APPUSERID;
        }

        public void setAPPUSERID(String APPUSERID) {
            this.APPUSERID = APPUSERID;
        }

        public String getHEADIMG() {
            return HEADIMG;
        }

        public void setHEADIMG(String HEADIMG) {
            this.HEADIMG = HEADIMG;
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
            // Thirteen strings written in declaration order. The Parcel constructor reads the same
            // sequence, so a new field must go in at the same position in both places, or every
            // later field shifts by one.
            dest.writeString(this.HASPAYPWD);
            dest.writeString(this.WXNICENAME);
            dest.writeString(this.BIRTHDAY);
            dest.writeString(this.WXHEADIMG);
            dest.writeString(this.ONLINEID);
            dest.writeString(this.NICENAME);
            dest.writeString(this.PHONE);
            dest.writeString(this.MYRECOMCODE);
            dest.writeString(this.LOCATION);
            dest.writeString(this.SEX);
            dest.writeString(this.APPUSERID);
            dest.writeString(this.HEADIMG);
            dest.writeString(this.LEVELNAME);
        }

        public LoginBean() {
        }

        protected LoginBean(Parcel in) {
            // Mirrors writeToParcel with one read per field. For example, moving the PHONE read
            // before NICENAME here alone would swap nickname and phone after a round trip.
            this.HASPAYPWD = in.readString();
            this.WXNICENAME = in.readString();
            this.BIRTHDAY = in.readString();
            this.WXHEADIMG = in.readString();
            this.ONLINEID = in.readString();
            this.NICENAME = in.readString();
            this.PHONE = in.readString();
            this.MYRECOMCODE = in.readString();
            this.LOCATION = in.readString();
            this.SEX = in.readString();
            this.APPUSERID = in.readString();
            this.HEADIMG = in.readString();
            this.LEVELNAME = in.readString();
        }

        /**
         * Lets the framework rebuild a LoginBean from a Parcel and allocate typed arrays;
         * newArray(2) returns two null slots.
         */
        public static final Parcelable.Creator<LoginBean> CREATOR = new Parcelable.Creator<LoginBean>() {
            @Override
            public LoginBean createFromParcel(Parcel source) {
                return new LoginBean(source);
            }

            @Override
            public LoginBean[] newArray(int size) {
                return new LoginBean[size];
            }
        };
    }

    /**
     * Public no-argument constructor for building an instance directly; data stays null until
     * setData is called.
     */
    public LoginLogin() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state first, then the bean; a null bean is written as a null marker.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected LoginLogin(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel. LoginBean's class loader lets readParcelable find its
        // CREATOR, and a null marker yields a null data field.
        this.data = in.readParcelable(LoginBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginLogin> CREATOR = new Parcelable.Creator<LoginLogin>() {
        @Override
        public LoginLogin createFromParcel(Parcel source) {
            return new LoginLogin(source);
        }

        @Override
        public LoginLogin[] newArray(int size) {
            return new LoginLogin[size];
        }
    };
}
