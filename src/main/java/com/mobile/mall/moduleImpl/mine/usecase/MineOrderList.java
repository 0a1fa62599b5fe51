/*
 * Models the order-list reply. Gson fills the data list from the JSON key "data"; each OrderBean
 * holds one order's string fields plus a nested CARDINFO list of CardInfoBean entries. All three
 * levels implement Parcelable, so the whole tree can be sent through a Parcel. Each writeToParcel
 * writes fields in a fixed order, and the matching Parcel constructor reads them back in exactly
 * that order. The outer class lets CommonResponse write and read its own part first and then
 * appends the list, so the parent's data always sits ahead of the order list in the parcel.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineOrderList extends CommonResponse {

    /**
     * Gson fills this from the JSON "data" array and leaves it null when the key is absent; only
     * the Parcel constructor guarantees a non-null list.
     */
    @SerializedName("data")
    private List<OrderBean> data;

    /**
     * Returns the held list itself, so callers that add or remove orders change this response.
     */
    public List<OrderBean> getData() {
        return data;
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried; the same holds for every Parcelable in these
        // files.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent part goes first because the Parcel constructor calls super(in) before reading
        // the list; swapping the two would make the list bytes be read as parent fields.
        super.writeToParcel(dest, flags);
        // writeList stores each OrderBean together with its class name, so readList can find
        // OrderBean.CREATOR when rebuilding.
        dest.writeList(this.data);
    }

    public MineOrderList() {
    }

    protected MineOrderList(Parcel in) {
        super(in);
        // A fresh ArrayList is assigned before readList fills it, so data is never null after
        // unparcelling.
        this.data = new ArrayList<OrderBean>();
        // OrderBean's class loader lets readList resolve the class names written by writeList; the
        // orders come back in the order they were sent.
        in.readList(this.data, OrderBean.class.getClassLoader());
    }

    /**
     * The platform looks up this static CREATOR by name to rebuild a MineOrderList from a Parcel
     * or to make typed arrays of it.
     */
    public static final Creator<MineOrderList> CREATOR = new Creator<MineOrderList>() {
        @Override
        public MineOrderList createFromParcel(Parcel source) {
            return new MineOrderList(source);
        }

        @Override
        public MineOrderList[] newArray(int size) {
            return new MineOrderList[size];
        }
    };

    /**
     * One order entry. Every scalar is kept as the raw String from the server, so REALPAY and
     * CREATETIME are not parsed or checked here and callers must convert them.
     */
    public static class OrderBean implements Parcelable {

        @SerializedName("STATE")
        private String STATE;
        @SerializedName("REALPAY")
        private String REALPAY;
        /**
         * The JSON key "YUYUE_ID" maps to the field YUYUEID; the Java name may change freely, but
         * the annotation value must stay equal to the server's key.
         */
        @SerializedName("YUYUE_ID")
        private String YUYUEID;
        @SerializedName("CREATETIME")
        private String CREATETIME;
        @SerializedName("PAYNO")
        private String PAYNO;
        /**
         * Nested list of card entries for this order, filled by Gson from the order's own
         * "CARDINFO" array.
         */
        @SerializedName("CARDINFO")
        private List<CardInfoBean> CARDINFO;

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getREALPAY() {
            return REALPAY;
        }

        public void setREALPAY(String REALPAY) {
            this.REALPAY = REALPAY;
        }

        public String getYUYUEID() {
            return YUYUEID;
        }

        public void setYUYUEID(String YUYUEID) {
            this.YUYUEID = YUYUEID;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getPAYNO() {
            return PAYNO;
        }

        public void setPAYNO(String PAYNO) {
            this.PAYNO = PAYNO;
        }

        public List<CardInfoBean> getCARDINFO() {
            return CARDINFO;
        }

        public void setCARDINFO(List<CardInfoBean> CARDINFO) {
            this.CARDINFO = CARDINFO;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is STATE, REALPAY, YUYUEID, CREATETIME, PAYNO, CARDINFO, and the
            // Parcel constructor reads in exactly this order. A new field must go in at the same
            // position in both places.
            dest.writeString(this.STATE);
            dest.writeString(this.REALPAY);
            dest.writeString(this.YUYUEID);
            dest.writeString(this.CREATETIME);
            dest.writeString(this.PAYNO);
            dest.writeList(this.CARDINFO);
        }

        public OrderBean() {
        }

        protected OrderBean(Parcel in) {
            this.STATE = in.readString();
            this.REALPAY = in.readString();
            this.YUYUEID = in.readString();
            this.CREATETIME = in.readString();
            this.PAYNO = in.readString();
            // As in the outer class, a new list is created first, so CARDINFO is non-null after
            // unparcelling even if it was never set.
            this.CARDINFO = new ArrayList<CardInfoBean>();
            in.readList(this.CARDINFO, CardInfoBean.class.getClassLoader());
        }

        /**
         * Needed so the outer class's writeList/readList can rebuild each OrderBean.
         */
        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };

        /**
         * One card line of an order: six strings and no nested objects, so its parcel form is just
         * six strings in a row.
         */
        public static class CardInfoBean implements Parcelable {

            @SerializedName("PRICE")
            private String PRICE;
            @SerializedName("CARDINFO_ID")
            private String CARDINFOID;
            @SerializedName("NUM")
            private String NUM;
            @SerializedName("TYPE")
            private String TYPE;
            @SerializedName("PICS")
            private String PICS;
            @SerializedName("TITLE")
            private String TITLE;

            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getCARDINFOID() {
                return CARDINFOID;
            }

            public void setCARDINFOID(String CARDINFOID) {
                this.CARDINFOID = CARDINFOID;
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order PRICE, CARDINFOID, NUM, TYPE, PICS, TITLE must match the constructor.
                // Because all six are strings, swapping two writes would not fail; it would
                // quietly put, for example, the price into NUM.
                dest.writeString(this.PRICE);
                dest.writeString(this.CARDINFOID);
                dest.writeString(this.NUM);
                dest.writeString(this.TYPE);
                dest.writeString(this.PICS);
                dest.writeString(this.TITLE);
            }

            public CardInfoBean() {
            }

            /**
             * Reads the six strings back in write order; a null written with writeString comes
             * back as null.
             */
            protected CardInfoBean(Parcel in) {
                this.PRICE = in.readString();
                this.CARDINFOID = in.readString();
                this.NUM = in.readString();
                this.TYPE = in.readString();
                this.PICS = in.readString();
                this.TITLE = in.readString();
            }

            /**
             * Used when the enclosing OrderBean's readList rebuilds the card list.
             */
            public static final Creator<CardInfoBean> CREATOR = new Creator<CardInfoBean>() {
                @Override
                public CardInfoBean createFromParcel(Parcel source) {
                    return new CardInfoBean(source);
                }

                @Override
                public CardInfoBean[] newArray(int size) {
                    return new CardInfoBean[size];
                }
            };
        }
    }
}
