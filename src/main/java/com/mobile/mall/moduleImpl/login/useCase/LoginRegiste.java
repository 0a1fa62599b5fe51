/*
 * Maps the registration response: Gson fills the parent's fields and puts the JSON "data" object
 * into a UserBean of seventeen string fields. These are the thirteen login profile fields plus
 * sales total, province, city and a DIRECT value. Both classes round-trip through an Android
 * Parcel; the outer class writes the parent's state and then the bean, and reads them back in that
 * order. UserBean's parcel layout does not follow its field declaration order, so edits must
 * follow the order used inside writeToParcel and the Parcel constructor.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class LoginRegiste extends CommonResponse{

    /**
     * The field name differs from the JSON key; Gson matches the annotation value "data".
     */
    @SerializedName("data")
    private UserBean userBeans;

    public UserBean getUserBeans() {
        return userBeans;
    }

    public void setUserBeans(UserBean userBeans) {
        this.userBeans = userBeans;
    }

    /**
     * Registered user's profile with every value held as a string. Java field names are
     * camel-cased, while the SerializedName annotations keep the upper-case JSON keys that Gson
     * actually matches.
     */
    public static class UserBean implements Parcelable {


        /**
         * Declared first but parcelled last: writeToParcel and the Parcel constructor both place
         * saleTotal after direct, so it must keep that slot in both.
         */
        @SerializedName("SALE_TOTAL")
        private String saleTotal;
        @SerializedName("HAS_PAYPWD")
        private String haspaypwd;
        @SerializedName("WX_NICENAME")
        private String wxniceName;
        @SerializedName("BIRTHDAY")
        private String birthDay;
        @SerializedName("WX_HEADIMG")
        private String wxHeadImg;
        @SerializedName("ONLINE_ID")
        private String onlineId;
        @SerializedName("NICENAME")
        private String niceName;
        @SerializedName("MYRECOM_CODE")
        private String myRecomCode;
        @SerializedName("PHONE")
        private String phone;
        @SerializedName("LOCATION")
        private String location;
        @SerializedName("SEX")
        private String sex;
        @SerializedName("APPUSER_ID")
        private String appuserId;
        @SerializedName("HEADIMG")
        private String headImg;
        @SerializedName("LEVEL_NAME")
        private String levelName;
        /**
         * These three fields, together with saleTotal, go beyond the login bean's fields. They are
         * parcelled right after levelName, in the order provice, city, direct.
         */
        @SerializedName("PROVICE")
        private String provice;
        @SerializedName("CITY")
        private String city;
        @SerializedName("DIRECT")
        private String direct;

        public String getSaleTotal() {
            return saleTotal;
        }

        public void setSaleTotal(String saleTotal) {
            this.saleTotal = saleTotal;
        }

        public String getProvice() {
            return provice;
        }

        public void setProvice(String provice) {
            this.provice = provice;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getHaspaypwd() {
            return haspaypwd;
        }

        public void setHaspaypwd(String haspaypwd) {
            this.haspaypwd = haspaypwd;
        }

        public String getWxniceName() {
            return wxniceName;
        }

        public void setWxniceName(String wxniceName) {
            this.wxniceName = wxniceName;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getWxHeadImg() {
            return wxHeadImg;
        }

        public void setWxHeadImg(String wxHeadImg) {
            this.wxHeadImg = wxHeadImg;
        }

        public String getOnlineId() {
            return onlineId;
        }

        public void setOnlineId(String onlineId) {
            this.onlineId = onlineId;
        }

        public String getNiceName() {
            return niceName;
        }

        public void setNiceName(String niceName) {
            this.niceName = niceName;
        }

        public String getMyRecomCode() {
            return myRecomCode;
        }

        public void setMyRecomCode(String myRecomCode) {
            this.myRecomCode = myRecomCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAppuserId() {
            return appuserId;
        }

        public void setAppuserId(String appuserId) {
            this.appuserId = appuserId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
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

            // Seventeen strings in a fixed sequence: the thirteen shared profile fields, then
            // provice, city, direct and finally saleTotal. The constructor below reads the same
            // sequence, and any mismatch would shift each later value into the wrong field.
            dest.writeString(this.haspaypwd);
            dest.writeString(this.wxniceName);
            dest.writeString(this.birthDay);
            dest.writeString(this.wxHeadImg);
            dest.writeString(this.onlineId);
            dest.writeString(this.niceName);
            dest.writeString(this.myRecomCode);
            dest.writeString(this.phone);
            dest.writeString(this.location);
            dest.writeString(this.sex);
            dest.writeString(this.appuserId);
            dest.writeString(this.headImg);
            dest.writeString(this.levelName);
            dest.writeString(this.provice);
            dest.writeString(this.city);
            dest.writeString(this.direct);
            dest.writeString(this.saleTotal);
        }

        public UserBean() {
        }

        protected UserBean(Parcel in) {
            // Reads in writeToParcel's order, not declaration order. For example, if saleTotal
            // were read first here, as it is declared, it would receive the haspaypwd string and
            // every following field would shift by one.
            this.haspaypwd = in.readString();
            this.wxniceName = in.readString();
            this.birthDay = in.readString();
            this.wxHeadImg = in.readString();
            this.onlineId = in.readString();
            this.niceName = in.readString();
            this.myRecomCode = in.readString();
            this.phone = in.readString();
            this.location = in.readString();
            this.sex = in.readString();
            this.appuserId = in.readString();
            this.headImg = in.readString();
            this.levelName = in.readString();
            this.provice = in.readString();
            this.city = in.readString();
            this.direct = in.readString();
            this.saleTotal = in.readString();
        }

        /**
         * Framework hook that rebuilds a UserBean from a Parcel or allocates an array; newArray(4)
         * gives four null entries.
         */
        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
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
        // Parent state first, then the bean; a null userBeans is written as a null marker and
        // restored as null.
        dest.writeParcelable(this.userBeans, flags);
    }

    protected LoginRegiste(Parcel in) {
        super(in);
        // UserBean's class loader lets readParcelable locate its CREATOR when rebuilding the
        // nested bean.
        this.userBeans = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LoginRegiste> CREATOR = new Parcelable.Creator<LoginRegiste>() {
        @Override
        public LoginRegiste createFromParcel(Parcel source) {
            return new LoginRegiste(source);
        }

        @Override
        public LoginRegiste[] newArray(int size) {
            return new LoginRegiste[size];
        }
    };
}
