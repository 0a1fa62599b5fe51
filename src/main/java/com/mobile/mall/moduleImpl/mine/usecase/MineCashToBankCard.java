/*
 * Models a reply whose data object holds two strings, INCOME and REAL_INCOME, which Gson maps into
 * MineCashBankBean. Both classes are Parcelable: the outer one writes its CommonResponse part and
 * then the bean, and the bean writes INCOME before REALINCOME. Each Parcel constructor reads in
 * that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineCashToBankCard extends CommonResponse {
    /**
     * Gson leaves this null when the reply has no data key; writeParcelable then records null,
     * which reads back as null.
     */
    @SerializedName("data")
    private MineCashBankBean data;

    public MineCashBankBean getData() {
        return data;
    }

    public void setData(MineCashBankBean data) {
        this.data = data;
    }

    public static class MineCashBankBean implements Parcelable {

        @SerializedName("INCOME")
        private String INCOME;
        @SerializedName("REAL_INCOME")
        private String REALINCOME;

        public String getINCOME() {
            return INCOME;
        }

        public void setINCOME(String INCOME) {
            this.INCOME = INCOME;
        }

        public String getREALINCOME() {
            return REALINCOME;
        }

        public void setREALINCOME(String REALINCOME) {
            this.REALINCOME = REALINCOME;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // INCOME is written first, then REALINCOME. Reversing the order here or in the
            // constructor alone would swap the two values.
            dest.writeString(this.INCOME);
            dest.writeString(this.REALINCOME);
        }

        public MineCashBankBean() {
        }

        protected MineCashBankBean(Parcel in) {
            this.INCOME = in.readString();
            this.REALINCOME = in.readString();
        }

        public static final Parcelable.Creator<MineCashBankBean> CREATOR = new Parcelable.Creator<MineCashBankBean>() {
            @Override
            public MineCashBankBean createFromParcel(Parcel source) {
                return new MineCashBankBean(source);
            }

            @Override
            public MineCashBankBean[] newArray(int size) {
                return new MineCashBankBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, so super(in) in the Parcel constructor consumes exactly
        // that part before data is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineCashToBankCard() {
    }

    protected MineCashToBankCard(Parcel in) {
        super(in);
        // Passing the bean's loader lets the platform resolve the class name that writeParcelable
        // stored.
        this.data = in.readParcelable(MineCashBankBean.class.getClassLoader());
    }

    /**
     * Android reaches this field by its name CREATOR; newArray returns an array of nulls for the
     * platform to fill.
     */
    public static final Parcelable.Creator<MineCashToBankCard> CREATOR = new Parcelable.Creator<MineCashToBankCard>() {
        @Override
        public MineCashToBankCard createFromParcel(Parcel source) {
            return new MineCashToBankCard(source);
        }

        @Override
        public MineCashToBankCard[] newArray(int size) {
            return new MineCashToBankCard[size];
        }
    };
}
