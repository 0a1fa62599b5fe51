/*
 * Models the reply that carries one bank-card record. Gson maps the "data" object into
 * MineGetBankCardBean, whose eight string fields hold the card number, province, card record id,
 * the BINDCARD and BKACCOUNT values, city, payee and branch name. The response and the bean are
 * both Parcelable. The response writes the parent's fields and then the bean, and its Parcel
 * constructor reads them in that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 移动端-个人中心-我的银行卡信息
 */
public class MineGetBankCard extends CommonResponse {
    /**
     * This is a single object, not a list. A reply without "data" leaves it null.
     */
    @SerializedName("data")
    private MineGetBankCardBean data;

    public MineGetBankCardBean getData() {
        return data;
    }

    public void setData(MineGetBankCardBean data) {
        this.data = data;
    }
    public static class MineGetBankCardBean implements Parcelable {
        @SerializedName("BANKCARD")
        private String BANKCARD;//银行卡号

        /**
         * The key is spelled PROVICE on both the JSON side and the field. Correcting the spelling
         * in the annotation would stop the value from being filled.
         */
        @SerializedName("PROVICE")
        private String PROVICE;//开户地区-省/直辖市

        /**
         * The annotation bridges the underscored key USERBANKCARD_ID to a field without the
         * underscore.
         */
        @SerializedName("USERBANKCARD_ID")
        private String USERBANKCARDID;//银行卡号ID

        @SerializedName("BINDCARD")
        private String BINDCARD;

        @SerializedName("CITY")
        private String CITY;//开户地区-市/区

        @SerializedName("REALNAME")
        private String REALNAME;//收款人

        @SerializedName("BRANCH")
        private String BRANCH;//开户行名称

        @SerializedName("BKACCOUNT")
        private String BKACCOUNT;

        /**
         * The BKACCOUNT accessors are declared ahead of the others, but the field is written last
         * in writeToParcel and read last in the Parcel constructor. The parcel order, not the
         * declaration order, is what must stay aligned.
         */
        public String getBKACCOUNT() {
            return BKACCOUNT;
        }

        public void setBKACCOUNT(String BKACCOUNT) {
            this.BKACCOUNT = BKACCOUNT;
        }

        public String getBANKCARD() {
            return BANKCARD;
        }

        public void setBANKCARD(String BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public String getPROVICE() {
            return PROVICE;
        }

        public void setPROVICE(String PROVICE) {
            this.PROVICE = PROVICE;
        }

        public String getUSERBANKCARDID() {
            return USERBANKCARDID;
        }

        public void setUSERBANKCARDID(String USERBANKCARDID) {
            this.USERBANKCARDID = USERBANKCARDID;
        }

        public String getBINDCARD() {
            return BINDCARD;
        }

        public void setBINDCARD(String BINDCARD) {
            this.BINDCARD = BINDCARD;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getREALNAME() {
            return REALNAME;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        public String getBRANCH() {
            return BRANCH;
        }

        public void setBRANCH(String BRANCH) {
            this.BRANCH = BRANCH;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight strings are written in a fixed order, and the Parcel constructor mirrors it.
            // If the BINDCARD read were dropped, CITY would receive the BINDCARD value and each
            // later field would shift by one.
            dest.writeString(this.BANKCARD);
            dest.writeString(this.PROVICE);
            dest.writeString(this.USERBANKCARDID);
            dest.writeString(this.BINDCARD);
            dest.writeString(this.CITY);
            dest.writeString(this.REALNAME);
            dest.writeString(this.BRANCH);
            dest.writeString(this.BKACCOUNT);
        }

        public MineGetBankCardBean() {
        }

        protected MineGetBankCardBean(Parcel in) {
            this.BANKCARD = in.readString();
            this.PROVICE = in.readString();
            this.USERBANKCARDID = in.readString();
            this.BINDCARD = in.readString();
            this.CITY = in.readString();
            this.REALNAME = in.readString();
            this.BRANCH = in.readString();
            this.BKACCOUNT = in.readString();
        }

        public static final Creator<MineGetBankCardBean> CREATOR = new Creator<MineGetBankCardBean>() {
            @Override
            public MineGetBankCardBean createFromParcel(Parcel source) {
                return new MineGetBankCardBean(source);
            }

            @Override
            public MineGetBankCardBean[] newArray(int size) {
                return new MineGetBankCardBean[size];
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
        // The parent's fields go first to match super(in). writeParcelable records the bean's
        // class name before its contents.
        dest.writeParcelable(this.data, flags);
    }

    public MineGetBankCard() {
    }

    protected MineGetBankCard(Parcel in) {
        super(in);
        // The bean's class loader resolves that stored class name to MineGetBankCardBean and its
        // CREATOR.
        this.data = in.readParcelable(MineGetBankCardBean.class.getClassLoader());
    }

    public static final Creator<MineGetBankCard> CREATOR = new Creator<MineGetBankCard>() {
        @Override
        public MineGetBankCard createFromParcel(Parcel source) {
            return new MineGetBankCard(source);
        }

        @Override
        public MineGetBankCard[] newArray(int size) {
            return new MineGetBankCard[size];
        }
    };
}
