/*
 * Response model whose "data" object carries a single LOANRATE string. Gson fills it from JSON,
 * and the Parcelable code copies the parent CommonResponse state followed by the nested bean.
 * LoanRateBean has its own writeToParcel and CREATOR, which writeParcelable and readParcelable
 * call on its behalf.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineLoanRate extends CommonResponse {

    @SerializedName("data")
    private LoanRateBean data;

    public LoanRateBean getData() {
        return data;
    }

    public void setData(LoanRateBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's fields go first, matching super(in) in the constructor. writeParcelable also
     * records the bean's class name, and a null bean is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineLoanRate() {
    }

    protected MineLoanRate(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the recorded LoanRateBean class name and
        // use its CREATOR.
        this.data = in.readParcelable(LoanRateBean.class.getClassLoader());
    }

    public static final Creator<MineLoanRate> CREATOR = new Creator<MineLoanRate>() {
        @Override
        public MineLoanRate createFromParcel(Parcel source) {
            return new MineLoanRate(source);
        }

        @Override
        public MineLoanRate[] newArray(int size) {
            return new MineLoanRate[size];
        }
    };

    /**
     * LOANRATE stays the raw JSON string; no numeric parsing or range check happens here, so
     * callers must parse it and handle null.
     */
    public static class LoanRateBean implements Parcelable {
        @SerializedName("LOANRATE")
        private String LOANRATE;

        public String getLOANRATE() {
            return LOANRATE;
        }

        public void setLOANRATE(String LOANRATE) {
            this.LOANRATE = LOANRATE;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.LOANRATE);
        }

        public LoanRateBean() {
        }

        protected LoanRateBean(Parcel in) {
            this.LOANRATE = in.readString();
        }

        public static final Creator<LoanRateBean> CREATOR = new Creator<LoanRateBean>() {
            @Override
            public LoanRateBean createFromParcel(Parcel source) {
                return new LoanRateBean(source);
            }

            @Override
            public LoanRateBean[] newArray(int size) {
                return new LoanRateBean[size];
            }
        };
    }
}
