/*
 * Response model whose data field holds one bean of seven String values, read by Gson from the
 * keys VIP_DISCOUNT, COUPON_DISCOUNT, TOTAL_PRICE, REAL_EXPRESS, TOTAL_NUM, REAL_PAY and VIPCOUNT.
 * Both the outer class and the bean are Parcelable. The outer class writes the inherited
 * CommonResponse fields and then the bean. The bean writes its seven Strings in one fixed order,
 * and its Parcel constructor reads them back in that order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineYuyueCoupon extends CommonResponse {
    /**
     * Stays null when the JSON has no data key; writeParcelable then writes a null marker, and the
     * Parcel constructor reads back null.
     */
    @SerializedName("data")
    private MIneYuyueConponBean data;

    public MIneYuyueConponBean getData() {
        return data;
    }

    public void setData(MIneYuyueConponBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the inherited fields so that the layout matches the Parcel constructor,
        // which reads super(in) before the bean.
        dest.writeParcelable(this.data, flags);
    }

    public MineYuyueCoupon() {
    }

    protected MineYuyueCoupon(Parcel in) {
        super(in);
        // super(in) runs first because the CommonResponse fields come before the bean in the
        // Parcel; the class loader resolves the bean class name stored by writeParcelable.
        this.data = in.readParcelable(MIneYuyueConponBean.class.getClassLoader());
    }

    public static final Creator<MineYuyueCoupon> CREATOR = new Creator<MineYuyueCoupon>() {
        @Override
        public MineYuyueCoupon createFromParcel(Parcel source) {
            return new MineYuyueCoupon(source);
        }

        @Override
        public MineYuyueCoupon[] newArray(int size) {
            return new MineYuyueCoupon[size];
        }
    };

    public static class MIneYuyueConponBean implements Parcelable {

        /**
         * Six of the seven JSON keys carry an underscore that the field names drop, e.g.
         * VIP_DISCOUNT maps to VIPDISCOUNT; VIPCOUNT is spelled the same on both sides.
         */
        @SerializedName("VIP_DISCOUNT")
        private String VIPDISCOUNT;
        @SerializedName("COUPON_DISCOUNT")
        private String COUPONDISCOUNT;
        @SerializedName("TOTAL_PRICE")
        private String TOTALPRICE;
        @SerializedName("REAL_EXPRESS")
        private String REALEXPRESS;
        @SerializedName("TOTAL_NUM")
        private String TOTALNUM;
        @SerializedName("REAL_PAY")
        private String REALPAY;
        /**
         * All values are Strings, so any arithmetic on them needs parsing first, and a key missing
         * from the JSON leaves its field null, which parsing would reject.
         */
        @SerializedName("VIPCOUNT")
        private String VIPCOUNT;

        public String getVIPCOUNT() {
            return VIPCOUNT;
        }

        public void setVIPCOUNT(String VIPCOUNT) {
            this.VIPCOUNT = VIPCOUNT;
        }

        public String getVIPDISCOUNT() {
            return VIPDISCOUNT;
        }

        public void setVIPDISCOUNT(String VIPDISCOUNT) {
            this.VIPDISCOUNT = VIPDISCOUNT;
        }

        public String getCOUPONDISCOUNT() {
            return COUPONDISCOUNT;
        }

        public void setCOUPONDISCOUNT(String COUPONDISCOUNT) {
            this.COUPONDISCOUNT = COUPONDISCOUNT;
        }

        public String getTOTALPRICE() {
            return TOTALPRICE;
        }

        public void setTOTALPRICE(String TOTALPRICE) {
            this.TOTALPRICE = TOTALPRICE;
        }

        public String getREALEXPRESS() {
            return REALEXPRESS;
        }

        public void setREALEXPRESS(String REALEXPRESS) {
            this.REALEXPRESS = REALEXPRESS;
        }

        public String getTOTALNUM() {
            return TOTALNUM;
        }

        public void setTOTALNUM(String TOTALNUM) {
            this.TOTALNUM = TOTALNUM;
        }

        public String getREALPAY() {
            return REALPAY;
        }

        public void setREALPAY(String REALPAY) {
            this.REALPAY = REALPAY;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel order follows this method, not the order of the getters: VIPCOUNT is written
            // last, and the Parcel constructor must read in exactly this sequence, since reading
            // VIPCOUNT first would shift every value by one.
            dest.writeString(this.VIPDISCOUNT);
            dest.writeString(this.COUPONDISCOUNT);
            dest.writeString(this.TOTALPRICE);
            dest.writeString(this.REALEXPRESS);
            dest.writeString(this.TOTALNUM);
            dest.writeString(this.REALPAY);
            dest.writeString(this.VIPCOUNT);
        }

        public MIneYuyueConponBean() {
        }

        protected MIneYuyueConponBean(Parcel in) {
            this.VIPDISCOUNT = in.readString();
            this.COUPONDISCOUNT = in.readString();
            this.TOTALPRICE = in.readString();
            this.REALEXPRESS = in.readString();
            this.TOTALNUM = in.readString();
            this.REALPAY = in.readString();
            this.VIPCOUNT = in.readString();
        }

        public static final Creator<MIneYuyueConponBean> CREATOR = new Creator<MIneYuyueConponBean>() {
            @Override
            public MIneYuyueConponBean createFromParcel(Parcel source) {
                return new MIneYuyueConponBean(source);
            }

            @Override
            public MIneYuyueConponBean[] newArray(int size) {
                return new MIneYuyueConponBean[size];
            }
        };
    }
}
