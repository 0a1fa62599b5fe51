/*
 * Response model whose data field is a list of coupon records, each with an id, a state, a send
 * time and an amount kept as Strings. Gson fills the list and the records from the JSON keys given
 * by SerializedName. The classes implement Parcelable, so a response can be written to a Parcel
 * and rebuilt from it. The outer class writes the inherited CommonResponse fields before the list,
 * and each record writes its four Strings in a fixed order that its Parcel constructor reads back
 * in the same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineUnuseCoupon extends CommonResponse {
    /**
     * Gson builds this list from the JSON array under the key data; a missing key leaves it null.
     */
    @SerializedName("data")
    private List<UnUseCouponBean> data;

    public List<UnUseCouponBean> getData() {
        return data;
    }

    public void setData(List<UnUseCouponBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each record through Parcel.writeValue, which stores the record's class
        // name along with its contents so that readList can rebuild it.
        dest.writeList(this.data);
    }

    public MineUnuseCoupon() {
    }

    protected MineUnuseCoupon(Parcel in) {
        super(in);
        // readList appends into a list it is given, so a fresh ArrayList is created first; the
        // class loader lets it find UnUseCouponBean from the stored class name.
        this.data = new ArrayList<UnUseCouponBean>();
        in.readList(this.data, UnUseCouponBean.class.getClassLoader());
    }

    public static final Creator<MineUnuseCoupon> CREATOR = new Creator<MineUnuseCoupon>() {
        @Override
        public MineUnuseCoupon createFromParcel(Parcel source) {
            return new MineUnuseCoupon(source);
        }

        @Override
        public MineUnuseCoupon[] newArray(int size) {
            return new MineUnuseCoupon[size];
        }
    };

    public static class UnUseCouponBean implements Parcelable {
        /**
         * The JSON key MYCOUPON_ID maps to the field MYCOUPONID, which has no underscore; the
         * other three keys match their field names.
         */
        @SerializedName("MYCOUPON_ID")
        private String MYCOUPONID;
        @SerializedName("STATE")
        private String STATE;
        @SerializedName("SENDTIME")
        private String SENDTIME;
        @SerializedName("AMT")
        private String AMT;

        public String getMYCOUPONID() {
            return MYCOUPONID;
        }

        public void setMYCOUPONID(String MYCOUPONID) {
            this.MYCOUPONID = MYCOUPONID;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getSENDTIME() {
            return SENDTIME;
        }

        public void setSENDTIME(String SENDTIME) {
            this.SENDTIME = SENDTIME;
        }

        public String getAMT() {
            return AMT;
        }

        public void setAMT(String AMT) {
            this.AMT = AMT;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, state, send time, amount, and the Parcel constructor must
            // read in exactly that order, or the values land in the wrong fields.
            dest.writeString(this.MYCOUPONID);
            dest.writeString(this.STATE);
            dest.writeString(this.SENDTIME);
            dest.writeString(this.AMT);
        }

        public UnUseCouponBean() {
        }

        protected UnUseCouponBean(Parcel in) {
            this.MYCOUPONID = in.readString();
            this.STATE = in.readString();
            this.SENDTIME = in.readString();
            this.AMT = in.readString();
        }

        public static final Creator<UnUseCouponBean> CREATOR = new Creator<UnUseCouponBean>() {
            @Override
            public UnUseCouponBean createFromParcel(Parcel source) {
                return new UnUseCouponBean(source);
            }

            @Override
            public UnUseCouponBean[] newArray(int size) {
                return new UnUseCouponBean[size];
            }
        };
    }
}
