/*
 * Models the user-info reply. Gson fills data from the JSON "data" object; UserInfoBean holds four
 * strings and a COUNT list, and each COUNTBean pairs two ints, STATE and NUM. All three are
 * Parcelable. The outer class writes the parent's part and then the bean with writeParcelable;
 * UserInfoBean writes its strings and then the list with writeList. Every Parcel constructor reads
 * back in the same order, and after unparcelling COUNT is a fresh ArrayList rather than null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 我的用户信息
 */
public class MineShowUserInfo extends CommonResponse {

    /**
     * A single object; null when the JSON has no "data" key.
     */
    @SerializedName("data")
    private UserInfoBean data;

    /**
     * Returns the held bean itself, so edits through it change this response.
     */
    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name before its fields, so the reader can locate
        // UserInfoBean.CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    public MineShowUserInfo() {
    }

    protected MineShowUserInfo(Parcel in) {
        super(in);
        // UserInfoBean's class loader resolves the class name written by writeParcelable.
        this.data = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Looked up by name by the platform to rebuild this reply from a Parcel.
     */
    public static final Creator<MineShowUserInfo> CREATOR = new Creator<MineShowUserInfo>() {
        @Override
        public MineShowUserInfo createFromParcel(Parcel source) {
            return new MineShowUserInfo(source);
        }

        @Override
        public MineShowUserInfo[] newArray(int size) {
            return new MineShowUserInfo[size];
        }
    };

    /**
     * User summary. SALETOTAL stays a string with no numeric parsing here; COUNT is the only
     * nested part.
     */
    public static class UserInfoBean implements Parcelable {

        @SerializedName("SALE_TOTAL")
        private String SALETOTAL;
        @SerializedName("HEADIMG")
        private String HEADIMG;
        @SerializedName("NICENAME")
        private String NICENAME;
        @SerializedName("LEVEL_NAME")
        private String LEVELNAME;
        /**
         * Filled from the JSON "COUNT" array; Gson reads each element's STATE and NUM as ints.
         */
        @SerializedName("COUNT")
        private List<COUNTBean> COUNT;

        public String getSALETOTAL() {
            return SALETOTAL;
        }

        public void setSALETOTAL(String SALETOTAL) {
            this.SALETOTAL = SALETOTAL;
        }

        public String getHEADIMG() {
            return HEADIMG;
        }

        public void setHEADIMG(String HEADIMG) {
            this.HEADIMG = HEADIMG;
        }

        public String getNICENAME() {
            return NICENAME;
        }

        public void setNICENAME(String NICENAME) {
            this.NICENAME = NICENAME;
        }

        public String getLEVELNAME() {
            return LEVELNAME;
        }

        public void setLEVELNAME(String LEVELNAME) {
            this.LEVELNAME = LEVELNAME;
        }

        public List<COUNTBean> getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(List<COUNTBean> COUNT) {
            this.COUNT = COUNT;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order SALETOTAL, HEADIMG, NICENAME, LEVELNAME, then COUNT must match the
            // constructor. Otherwise, for example, the HEADIMG value would land in SALETOTAL
            // without any error, since both are strings.
            dest.writeString(this.SALETOTAL);
            dest.writeString(this.HEADIMG);
            dest.writeString(this.NICENAME);
            dest.writeString(this.LEVELNAME);
            dest.writeList(this.COUNT);
        }

        public UserInfoBean() {
        }

        protected UserInfoBean(Parcel in) {
            this.SALETOTAL = in.readString();
            this.HEADIMG = in.readString();
            this.NICENAME = in.readString();
            this.LEVELNAME = in.readString();
            // A fresh list is created before readList, so COUNT is non-null after unparcelling
            // even if it was never set.
            this.COUNT = new ArrayList<COUNTBean>();
            // COUNTBean's class loader lets readList resolve each element written by writeList.
            in.readList(this.COUNT, COUNTBean.class.getClassLoader());
        }

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };

        /**
         * STATE and NUM are primitive ints, so a JSON element missing either key leaves it at 0
         * rather than null, and a caller cannot tell a missing count from a zero count.
         */
        public static class COUNTBean implements Parcelable {

            @SerializedName("STATE")
            private int STATE;
            @SerializedName("NUM")
            private int NUM;

            public int getSTATE() {
                return STATE;
            }

            public void setSTATE(int STATE) {
                this.STATE = STATE;
            }

            public int getNUM() {
                return NUM;
            }

            public void setNUM(int NUM) {
                this.NUM = NUM;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // STATE is written before NUM and the constructor reads them in that order. Both
                // are ints, so a swap would go unnoticed at runtime and simply exchange the two
                // values.
                dest.writeInt(this.STATE);
                dest.writeInt(this.NUM);
            }

            public COUNTBean() {
            }

            protected COUNTBean(Parcel in) {
                this.STATE = in.readInt();
                this.NUM = in.readInt();
            }

            /**
             * Used by UserInfoBean's readList to rebuild each COUNT entry.
             */
            public static final Creator<COUNTBean> CREATOR = new Creator<COUNTBean>() {
                @Override
                public COUNTBean createFromParcel(Parcel source) {
                    return new COUNTBean(source);
                }

                @Override
                public COUNTBean[] newArray(int size) {
                    return new COUNTBean[size];
                }
            };
        }
    }
}
