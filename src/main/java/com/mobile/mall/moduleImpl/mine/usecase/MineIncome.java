/*
 * Models the reply with a user's income figures. Gson maps the "data" object into MineIncomeBean,
 * whose five fields hold the LOANINCOME, TOTALINCOME, LEFTINCOME, TODAYINCOME and EACCOUNTINCOME
 * values as strings. The response writes the parent's fields and then the bean to a parcel, and
 * its Parcel constructor reads them back in that order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 移动端-个人中心-收益数据信息
 */
public class MineIncome extends CommonResponse {

    @SerializedName("data")
    private MineIncomeBean data;

    public MineIncomeBean getData() {
        return data;
    }

    public void setData(MineIncomeBean data) {
        this.data = data;
    }

    /**
     * The amounts stay strings, and nothing here parses them or checks that TOTALINCOME agrees
     * with the other figures. Display code receives the server text unchanged.
     */
    public static class MineIncomeBean implements Parcelable {

        @SerializedName("LOANINCOME")
        private String LOANINCOME;

        /**
         * The EACCOUNTINCOME accessors come before the field declaration, which Java allows. In
         * the parcel this field is the last of the five.
         */
        public String getEACCOUNTINCOME() {
            return EACCOUNTINCOME;
        }

        public void setEACCOUNTINCOME(String EACCOUNTINCOME) {
            this.EACCOUNTINCOME = EACCOUNTINCOME;
        }

        @SerializedName("TOTALINCOME")
        private String TOTALINCOME;

        @SerializedName("LEFTINCOME")
        private String LEFTINCOME;

        @SerializedName("TODAYINCOME")
        private String TODAYINCOME;

        @SerializedName("EACCOUNTINCOME")
        private String EACCOUNTINCOME;

        public String getLOANINCOME() {
            return LOANINCOME;
        }

        public void setLOANINCOME(String LOANINCOME) {
            this.LOANINCOME = LOANINCOME;
        }

        public String getTOTALINCOME() {
            return TOTALINCOME;
        }

        public void setTOTALINCOME(String TOTALINCOME) {
            this.TOTALINCOME = TOTALINCOME;
        }

        public String getLEFTINCOME() {
            return LEFTINCOME;
        }

        public void setLEFTINCOME(String LEFTINCOME) {
            this.LEFTINCOME = LEFTINCOME;
        }

        public String getTODAYINCOME() {
            return TODAYINCOME;
        }

        public void setTODAYINCOME(String TODAYINCOME) {
            this.TODAYINCOME = TODAYINCOME;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order fixes the parcel layout, and the Parcel constructor reads the same
            // sequence. If the TOTALINCOME read were dropped, the LEFTINCOME field would receive
            // the total and each later field would shift by one.
            dest.writeString(this.LOANINCOME);
            dest.writeString(this.TOTALINCOME);
            dest.writeString(this.LEFTINCOME);
            dest.writeString(this.TODAYINCOME);
            dest.writeString(this.EACCOUNTINCOME);
        }

        public MineIncomeBean() {
        }

        protected MineIncomeBean(Parcel in) {
            this.LOANINCOME = in.readString();
            this.TOTALINCOME = in.readString();
            this.LEFTINCOME = in.readString();
            this.TODAYINCOME = in.readString();
            this.EACCOUNTINCOME = in.readString();
        }

        public static final Creator<MineIncomeBean> CREATOR = new Creator<MineIncomeBean>() {
            @Override
            public MineIncomeBean createFromParcel(Parcel source) {
                return new MineIncomeBean(source);
            }

            @Override
            public MineIncomeBean[] newArray(int size) {
                return new MineIncomeBean[size];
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
        // The parent's fields go first, matching super(in) below. writeParcelable stores the
        // bean's class name and then its contents.
        dest.writeParcelable(this.data, flags);
    }

    public MineIncome() {
    }

    protected MineIncome(Parcel in) {
        super(in);
        // The bean's class loader resolves the stored class name to MineIncomeBean and its
        // CREATOR.
        this.data = in.readParcelable(MineIncomeBean.class.getClassLoader());
    }

    public static final Creator<MineIncome> CREATOR = new Creator<MineIncome>() {
        @Override
        public MineIncome createFromParcel(Parcel source) {
            return new MineIncome(source);
        }

        @Override
        public MineIncome[] newArray(int size) {
            return new MineIncome[size];
        }
    };
}
