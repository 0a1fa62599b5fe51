/*
 * Models a JSON response whose data object carries price, coupon, VIP and count strings, an int
 * coupon flag, a nested address object and a nested card object. Gson fills each field from the
 * key named in its @SerializedName. Every class implements Android Parcelable so the parsed result
 * can pass through a Parcel and be rebuilt, with nested objects written inside their parent's
 * record. Each writeToParcel and its matching Parcel constructor must list the same fields, with
 * the same types, in the same order. The outer class lets its base type serialize first and then
 * appends data.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineOrderInfo extends CommonResponse {
    @SerializedName("data")
    private MineOrderInfoBean data;

    public MineOrderInfoBean getData() {
        return data;
    }

    public void setData(MineOrderInfoBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are held, which matches the fields here: strings, an int and
        // nested Parcelables.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, so the constructor below must run super(in) before
        // reading data.
        super.writeToParcel(dest, flags);
        // A null data, as when the key is absent from the JSON, is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public MineOrderInfo() {
    }

    protected MineOrderInfo(Parcel in) {
        super(in);
        this.data = in.readParcelable(MineOrderInfoBean.class.getClassLoader());
    }

    /**
     * createFromParcel goes through the protected constructor, so that constructor's read order is
     * what every rebuilt instance depends on.
     */
    public static final Creator<MineOrderInfo> CREATOR = new Creator<MineOrderInfo>() {
        @Override
        public MineOrderInfo createFromParcel(Parcel source) {
            return new MineOrderInfo(source);
        }

        @Override
        public MineOrderInfo[] newArray(int size) {
            return new MineOrderInfo[size];
        }
    };

    public static class MineOrderInfoBean implements Parcelable {

        @SerializedName("VIP_DISCOUNT")
        private String VIPDISCOUNT;
        @SerializedName("COUPONAMT")
        private String COUPONAMT;
        /**
         * Unlike the other scalar fields this is an int: Gson leaves it at 0 when the key is
         * missing, and it goes through writeInt and readInt rather than the string calls.
         */
        @SerializedName("HAS_CONPON")
        private int HASCONPON;
        /**
         * Here the JSON key ADDRESS names an object, while inside ADDRESSBean the same key names a
         * plain string; each class maps only its own level, so the two do not clash.
         */
        @SerializedName("ADDRESS")
        private ADDRESSBean ADDRESS;
        @SerializedName("TOTAL_PRICE")
        private String TOTALPRICE;
        @SerializedName("CARDINFO")
        private CARDINFOBean CARDINFO;
        @SerializedName("REAL_EXPRESS")
        private String REALEXPRESS;
        @SerializedName("TOTAL_NUM")
        private String TOTALNUM;
        @SerializedName("REAL_PAY")
        private String REALPAY;
        /**
         * VIPCOUNT is declared last and also written and read last, after REALPAY, even though its
         * getter comes first; order in the Parcel follows writeToParcel, not the getter layout.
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

        public String getCOUPONAMT() {
            return COUPONAMT;
        }

        public void setCOUPONAMT(String COUPONAMT) {
            this.COUPONAMT = COUPONAMT;
        }

        public int getHASCONPON() {
            return HASCONPON;
        }

        public void setHASCONPON(int HASCONPON) {
            this.HASCONPON = HASCONPON;
        }

        public ADDRESSBean getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(ADDRESSBean ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getTOTALPRICE() {
            return TOTALPRICE;
        }

        public void setTOTALPRICE(String TOTALPRICE) {
            this.TOTALPRICE = TOTALPRICE;
        }

        public CARDINFOBean getCARDINFO() {
            return CARDINFO;
        }

        public void setCARDINFO(CARDINFOBean CARDINFO) {
            this.CARDINFO = CARDINFO;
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
            // The ten writes run as two strings, an int, the address, a string, the card, then
            // four strings; the Parcel constructor below reads back exactly this sequence.
            dest.writeString(this.VIPDISCOUNT);
            dest.writeString(this.COUPONAMT);
            dest.writeInt(this.HASCONPON);
            // writeParcelable stores the class name before the contents and writes a null marker
            // when ADDRESS is null, so a missing address reads back as null.
            dest.writeParcelable(this.ADDRESS, flags);
            dest.writeString(this.TOTALPRICE);
            dest.writeParcelable(this.CARDINFO, flags);
            dest.writeString(this.REALEXPRESS);
            dest.writeString(this.TOTALNUM);
            dest.writeString(this.REALPAY);
            dest.writeString(this.VIPCOUNT);
        }

        public MineOrderInfoBean() {
        }

        protected MineOrderInfoBean(Parcel in) {
            this.VIPDISCOUNT = in.readString();
            this.COUPONAMT = in.readString();
            // readInt must sit between the two string reads and the address read, matching
            // writeInt above; reading a string here would shift every later field.
            this.HASCONPON = in.readInt();
            // Each nested read passes that nested class's loader so the class name stored by
            // writeParcelable can be resolved.
            this.ADDRESS = in.readParcelable(ADDRESSBean.class.getClassLoader());
            this.TOTALPRICE = in.readString();
            this.CARDINFO = in.readParcelable(CARDINFOBean.class.getClassLoader());
            this.REALEXPRESS = in.readString();
            this.TOTALNUM = in.readString();
            this.REALPAY = in.readString();
            this.VIPCOUNT = in.readString();
        }

        public static final Creator<MineOrderInfoBean> CREATOR = new Creator<MineOrderInfoBean>() {
            @Override
            public MineOrderInfoBean createFromParcel(Parcel source) {
                return new MineOrderInfoBean(source);
            }

            @Override
            public MineOrderInfoBean[] newArray(int size) {
                return new MineOrderInfoBean[size];
            }
        };

        /**
         * Five strings, written and read in the order CNAME, ISDEFAULT, CPHONE, USERADDRESSID,
         * ADDRESS; both lists must change together.
         */
        public static class ADDRESSBean implements Parcelable {

            @SerializedName("CNAME")
            private String CNAME;
            /**
             * ISDEFAULT is kept as the string from the JSON, not parsed into a boolean, so callers
             * compare its text.
             */
            @SerializedName("ISDEFAULT")
            private String ISDEFAULT;
            @SerializedName("CPHONE")
            private String CPHONE;
            @SerializedName("USERADDRESS_ID")
            private String USERADDRESSID;
            @SerializedName("ADDRESS")
            private String ADDRESS;

            public String getCNAME() {
                return CNAME;
            }

            public void setCNAME(String CNAME) {
                this.CNAME = CNAME;
            }

            public String getISDEFAULT() {
                return ISDEFAULT;
            }

            public void setISDEFAULT(String ISDEFAULT) {
                this.ISDEFAULT = ISDEFAULT;
            }

            public String getCPHONE() {
                return CPHONE;
            }

            public void setCPHONE(String CPHONE) {
                this.CPHONE = CPHONE;
            }

            public String getUSERADDRESSID() {
                return USERADDRESSID;
            }

            public void setUSERADDRESSID(String USERADDRESSID) {
                this.USERADDRESSID = USERADDRESSID;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.CNAME);
                dest.writeString(this.ISDEFAULT);
                dest.writeString(this.CPHONE);
                dest.writeString(this.USERADDRESSID);
                dest.writeString(this.ADDRESS);
            }

            public ADDRESSBean() {
            }

            protected ADDRESSBean(Parcel in) {
                this.CNAME = in.readString();
                this.ISDEFAULT = in.readString();
                this.CPHONE = in.readString();
                this.USERADDRESSID = in.readString();
                this.ADDRESS = in.readString();
            }

            public static final Creator<ADDRESSBean> CREATOR = new Creator<ADDRESSBean>() {
                @Override
                public ADDRESSBean createFromParcel(Parcel source) {
                    return new ADDRESSBean(source);
                }

                @Override
                public ADDRESSBean[] newArray(int size) {
                    return new ADDRESSBean[size];
                }
            };
        }

        /**
         * Six strings; SALEPRICE and NUMBER are strings too, so any arithmetic on them needs
         * parsing by the caller first.
         */
        public static class CARDINFOBean implements Parcelable {

            @SerializedName("PIC")
            private String PIC;
            @SerializedName("CARDINFO_ID")
            private String CARDINFOID;
            @SerializedName("SALEPRICE")
            private String SALEPRICE;
            @SerializedName("TYPE")
            private String TYPE;
            @SerializedName("NUMBER")
            private String NUMBER;
            @SerializedName("TITLE")
            private String TITLE;

            public String getPIC() {
                return PIC;
            }

            public void setPIC(String PIC) {
                this.PIC = PIC;
            }

            public String getCARDINFOID() {
                return CARDINFOID;
            }

            public void setCARDINFOID(String CARDINFOID) {
                this.CARDINFOID = CARDINFOID;
            }

            public String getSALEPRICE() {
                return SALEPRICE;
            }

            public void setSALEPRICE(String SALEPRICE) {
                this.SALEPRICE = SALEPRICE;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public String getNUMBER() {
                return NUMBER;
            }

            public void setNUMBER(String NUMBER) {
                this.NUMBER = NUMBER;
            }

            public String getTITLE() {
                return TITLE;
            }

            public void setTITLE(String TITLE) {
                this.TITLE = TITLE;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order PIC, CARDINFOID, SALEPRICE, TYPE, NUMBER, TITLE must match the reads
                // in the Parcel constructor below.
                dest.writeString(this.PIC);
                dest.writeString(this.CARDINFOID);
                dest.writeString(this.SALEPRICE);
                dest.writeString(this.TYPE);
                dest.writeString(this.NUMBER);
                dest.writeString(this.TITLE);
            }

            public CARDINFOBean() {
            }

            protected CARDINFOBean(Parcel in) {
                this.PIC = in.readString();
                this.CARDINFOID = in.readString();
                this.SALEPRICE = in.readString();
                this.TYPE = in.readString();
                this.NUMBER = in.readString();
                this.TITLE = in.readString();
            }

            public static final Creator<CARDINFOBean> CREATOR = new Creator<CARDINFOBean>() {
                @Override
                public CARDINFOBean createFromParcel(Parcel source) {
                    return new CARDINFOBean(source);
                }

                @Override
                public CARDINFOBean[] newArray(int size) {
                    return new CARDINFOBean[size];
                }
            };
        }
    }
}
