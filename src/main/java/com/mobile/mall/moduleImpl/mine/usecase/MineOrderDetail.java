/*
 * Response model holding a MineOrderDetailBean of seventeen string fields plus a CARDINFO list of
 * CARDINFOBean items, all carried under the parent CommonResponse. No field has @SerializedName,
 * so under Gson's default naming the Java field names must match the JSON keys exactly, including
 * case. Parceling runs top-down: the outer object writes the parent state and then the bean. The
 * bean writes its strings and then the list, and each list item writes its own six strings. Every
 * Parcel constructor reads back in the same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

public class MineOrderDetail extends CommonResponse {
    /**
     * Filled from the JSON key "data" by field name. A null value survives a parcel round trip as
     * null, because writeParcelable and readParcelable both handle null.
     */
    private MineOrderDetailBean data;

    public MineOrderDetailBean getData() {
        return data;
    }

    public void setData(MineOrderDetailBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel must come first because the Parcel constructor calls super(in) before
     * reading data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineOrderDetail() {
    }

    protected MineOrderDetail(Parcel in) {
        super(in);
        // The class loader resolves the class name stored by writeParcelable, which selects
        // MineOrderDetailBean's CREATOR.
        this.data = in.readParcelable(MineOrderDetailBean.class.getClassLoader());
    }

    /**
     * Looked up by name by the Android framework when a MineOrderDetail is unparceled.
     */
    public static final Creator<MineOrderDetail> CREATOR = new Creator<MineOrderDetail>() {
        @Override
        public MineOrderDetail createFromParcel(Parcel source) {
            return new MineOrderDetail(source);
        }

        @Override
        public MineOrderDetail[] newArray(int size) {
            return new MineOrderDetail[size];
        }
    };

    /**
     * Amounts, times and identifiers are kept as the raw strings received. TOTAL_PRICE, REALPAY,
     * REALPAY_REAL and the discounts are therefore not computed or cross-checked here; callers
     * that need numbers must parse them and handle null.
     */
    public static class MineOrderDetailBean implements Parcelable {

        private String PAYMETHOD;
        private String STATE;
        private String CPHONE;
        private String ADDRESS;
        private String BUYERMSG;
        private String CREATETIME;
        private String REALPAY_REAL;
        private String PAYNO;
        private String COMPLETETIME;
        private String VIP_DISCOUNT;
        private String CNAME;
        private String REALPAY;
        private String PAYTIME;
        private String COUPON_DISCOUNT;
        private String USERADDRESS_ID;
        private String TOTAL_PRICE;
        private String YUYUE_ID;
        /**
         * Nested list of CARDINFOBean items. After a parcel round trip it is never null, since the
         * Parcel constructor always creates a list before reading into it.
         */
        private List<CARDINFOBean> CARDINFO;

        public String getPAYMETHOD() {
            return PAYMETHOD;
        }

        public void setPAYMETHOD(String PAYMETHOD) {
            this.PAYMETHOD = PAYMETHOD;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getCPHONE() {
            return CPHONE;
        }

        public void setCPHONE(String CPHONE) {
            this.CPHONE = CPHONE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getBUYERMSG() {
            return BUYERMSG;
        }

        public void setBUYERMSG(String BUYERMSG) {
            this.BUYERMSG = BUYERMSG;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getREALPAY_REAL() {
            return REALPAY_REAL;
        }

        public void setREALPAY_REAL(String REALPAY_REAL) {
            this.REALPAY_REAL = REALPAY_REAL;
        }

        public String getPAYNO() {
            return PAYNO;
        }

        public void setPAYNO(String PAYNO) {
            this.PAYNO = PAYNO;
        }

        public String getCOMPLETETIME() {
            return COMPLETETIME;
        }

        public void setCOMPLETETIME(String COMPLETETIME) {
            this.COMPLETETIME = COMPLETETIME;
        }

        public String getVIP_DISCOUNT() {
            return VIP_DISCOUNT;
        }

        public void setVIP_DISCOUNT(String VIP_DISCOUNT) {
            this.VIP_DISCOUNT = VIP_DISCOUNT;
        }

        public String getCNAME() {
            return CNAME;
        }

        public void setCNAME(String CNAME) {
            this.CNAME = CNAME;
        }

        public String getREALPAY() {
            return REALPAY;
        }

        public void setREALPAY(String REALPAY) {
            this.REALPAY = REALPAY;
        }

        public String getPAYTIME() {
            return PAYTIME;
        }

        public void setPAYTIME(String PAYTIME) {
            this.PAYTIME = PAYTIME;
        }

        public String getCOUPON_DISCOUNT() {
            return COUPON_DISCOUNT;
        }

        public void setCOUPON_DISCOUNT(String COUPON_DISCOUNT) {
            this.COUPON_DISCOUNT = COUPON_DISCOUNT;
        }

        public String getUSERADDRESS_ID() {
            return USERADDRESS_ID;
        }

        public void setUSERADDRESS_ID(String USERADDRESS_ID) {
            this.USERADDRESS_ID = USERADDRESS_ID;
        }

        public String getTOTAL_PRICE() {
            return TOTAL_PRICE;
        }

        public void setTOTAL_PRICE(String TOTAL_PRICE) {
            this.TOTAL_PRICE = TOTAL_PRICE;
        }

        public String getYUYUE_ID() {
            return YUYUE_ID;
        }

        public void setYUYUE_ID(String YUYUE_ID) {
            this.YUYUE_ID = YUYUE_ID;
        }

        /**
         * Returns the live list, so changes a caller makes show up in this bean and in any later
         * writeToParcel.
         */
        public List<CARDINFOBean> getCARDINFO() {
            return CARDINFO;
        }

        public void setCARDINFO(List<CARDINFOBean> CARDINFO) {
            this.CARDINFO = CARDINFO;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seventeen strings and then the list, and the Parcel constructor reads the same
         * sequence. Adding a field means inserting it at the same position on both sides. If one
         * write were removed, every later value would land one field early; for example, PAYMETHOD
         * would receive the STATE string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.PAYMETHOD);
            dest.writeString(this.STATE);
            dest.writeString(this.CPHONE);
            dest.writeString(this.ADDRESS);
            dest.writeString(this.BUYERMSG);
            dest.writeString(this.CREATETIME);
            dest.writeString(this.REALPAY_REAL);
            dest.writeString(this.PAYNO);
            dest.writeString(this.COMPLETETIME);
            dest.writeString(this.VIP_DISCOUNT);
            dest.writeString(this.CNAME);
            dest.writeString(this.REALPAY);
            dest.writeString(this.PAYTIME);
            dest.writeString(this.COUPON_DISCOUNT);
            dest.writeString(this.USERADDRESS_ID);
            dest.writeString(this.TOTAL_PRICE);
            dest.writeString(this.YUYUE_ID);
            // writeList stores each CARDINFOBean with its class name so readList can rebuild it
            // through CARDINFOBean.CREATOR. A null list is written as a negative length.
            dest.writeList(this.CARDINFO);
        }

        public MineOrderDetailBean() {
        }

        /**
         * Reads in exactly the writer's order. readString returns null for a string written as
         * null, so unset fields stay null after the round trip.
         */
        protected MineOrderDetailBean(Parcel in) {
            this.PAYMETHOD = in.readString();
            this.STATE = in.readString();
            this.CPHONE = in.readString();
            this.ADDRESS = in.readString();
            this.BUYERMSG = in.readString();
            this.CREATETIME = in.readString();
            this.REALPAY_REAL = in.readString();
            this.PAYNO = in.readString();
            this.COMPLETETIME = in.readString();
            this.VIP_DISCOUNT = in.readString();
            this.CNAME = in.readString();
            this.REALPAY = in.readString();
            this.PAYTIME = in.readString();
            this.COUPON_DISCOUNT = in.readString();
            this.USERADDRESS_ID = in.readString();
            this.TOTAL_PRICE = in.readString();
            this.YUYUE_ID = in.readString();
            // A new list is created because readList appends into the list it is given. When the
            // writer had a null list nothing is appended, and CARDINFO ends up empty rather than
            // null.
            this.CARDINFO = new ArrayList<CARDINFOBean>();
            in.readList(this.CARDINFO, CARDINFOBean.class.getClassLoader());
        }

        public static final Creator<MineOrderDetailBean> CREATOR = new Creator<MineOrderDetailBean>() {
            @Override
            public MineOrderDetailBean createFromParcel(Parcel source) {
                return new MineOrderDetailBean(source);
            }

            @Override
            public MineOrderDetailBean[] newArray(int size) {
                return new MineOrderDetailBean[size];
            }
        };

        /**
         * One list entry; PRICE and NUM are strings as received, so any arithmetic on them needs
         * parsing by the caller.
         */
        public static class CARDINFOBean implements Parcelable {

            private String PRICE;
            private String CARDINFO_ID;
            private String NUM;
            private String TYPE;
            private String PICS;
            private String TITLE;

            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getCARDINFO_ID() {
                return CARDINFO_ID;
            }

            public void setCARDINFO_ID(String CARDINFO_ID) {
                this.CARDINFO_ID = CARDINFO_ID;
            }

            public String getNUM() {
                return NUM;
            }

            public void setNUM(String NUM) {
                this.NUM = NUM;
            }

            public String getTYPE() {
                return TYPE;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public String getPICS() {
                return PICS;
            }

            public void setPICS(String PICS) {
                this.PICS = PICS;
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

            /**
             * Six strings in a fixed order, PRICE first and TITLE last. The Parcel constructor
             * below must read them in exactly this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PRICE);
                dest.writeString(this.CARDINFO_ID);
                dest.writeString(this.NUM);
                dest.writeString(this.TYPE);
                dest.writeString(this.PICS);
                dest.writeString(this.TITLE);
            }

            public CARDINFOBean() {
            }

            /**
             * Mirrors writeToParcel field for field; any reordering there must be repeated here.
             */
            protected CARDINFOBean(Parcel in) {
                this.PRICE = in.readString();
                this.CARDINFO_ID = in.readString();
                this.NUM = in.readString();
                this.TYPE = in.readString();
                this.PICS = in.readString();
                this.TITLE = in.readString();
            }

            /**
             * Used by readList in the enclosing bean to rebuild each element of CARDINFO.
             */
            public static final Parcelable.Creator<CARDINFOBean> CREATOR = new Parcelable.Creator<CARDINFOBean>() {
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
