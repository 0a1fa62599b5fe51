/*
 * Models a response whose "data" is a JSON array of card entries, each with BANKCARD,
 * USERBANKCARD_ID and REALNAME. Gson fills the list, and the response is Parcelable as a whole.
 * The parent CommonResponse fields are parceled first and the list second, and the Parcel
 * constructor follows that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineBankCard extends CommonResponse {
    @SerializedName("data")
    private List<MineBankCardBean> data;

    public List<MineBankCardBean> getData() {
        return data;
    }

    public void setData(List<MineBankCardBean> data) {
        this.data = data;
    }

    public static class MineBankCardBean implements Parcelable {
        @SerializedName("BANKCARD")
        private String BANKCARD;
        /**
         * The JSON key USERBANKCARD_ID maps onto a field without the underscore; only the
         * annotation string matters for parsing.
         */
        @SerializedName("USERBANKCARD_ID")
        private String USERBANKCARDID;
        @SerializedName("REALNAME")
        private String REALNAME;

        public String getBANKCARD() {
            return BANKCARD;
        }

        public void setBANKCARD(String BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public String getUSERBANKCARDID() {
            return USERBANKCARDID;
        }

        public void setUSERBANKCARDID(String USERBANKCARDID) {
            this.USERBANKCARDID = USERBANKCARDID;
        }

        public String getREALNAME() {
            return REALNAME;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.BANKCARD);
            dest.writeString(this.USERBANKCARDID);
            dest.writeString(this.REALNAME);
        }

        public MineBankCardBean() {
        }

        protected MineBankCardBean(Parcel in) {
            this.BANKCARD = in.readString();
            this.USERBANKCARDID = in.readString();
            this.REALNAME = in.readString();
        }

        public static final Parcelable.Creator<MineBankCardBean> CREATOR = new Parcelable.Creator<MineBankCardBean>() {
            @Override
            public MineBankCardBean createFromParcel(Parcel source) {
                return new MineBankCardBean(source);
            }

            @Override
            public MineBankCardBean[] newArray(int size) {
                return new MineBankCardBean[size];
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
        // Each element is written together with its class name, so reading needs
        // MineBankCardBean's class loader to resolve it.
        dest.writeList(this.data);
    }

    public MineBankCard() {
    }

    protected MineBankCard(Parcel in) {
        super(in);
        // A new ArrayList is created before readList because readList only fills a list it is
        // given.
        this.data = new ArrayList<MineBankCardBean>();
        in.readList(this.data, MineBankCardBean.class.getClassLoader());
    }

    /**
     * Its own CREATOR makes unparcelling yield a MineBankCard with its list, not a bare
     * CommonResponse.
     */
    public static final Parcelable.Creator<MineBankCard> CREATOR = new Parcelable.Creator<MineBankCard>() {
        @Override
        public MineBankCard createFromParcel(Parcel source) {
            return new MineBankCard(source);
        }

        @Override
        public MineBankCard[] newArray(int size) {
            return new MineBankCard[size];
        }
    };
}
