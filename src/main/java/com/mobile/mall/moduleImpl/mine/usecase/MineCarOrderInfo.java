/*
 * Models a JSON reply whose data object carries price, count and discount strings, a coupon flag,
 * one nested address and a list of item entries, with Gson filling each field from the key named
 * in its @SerializedName. MineCarOrderInfo, CarOrderInfoBean and ADDRESSBean are Parcelable, so
 * the parsed reply can be written to a Parcel and rebuilt from it, while CardItem entries travel
 * inside that parcel as Serializable values. Writing works from the outside in: first the
 * CommonResponse part, then data, whose scalars, address and item list follow in a fixed order.
 * Each protected Parcel constructor reads back in exactly the order its writeToParcel writes, so a
 * field added to one must be added at the same position in the other.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineCarOrderInfo extends CommonResponse {

    /**
     * Gson fills this from the reply's data key and leaves it null when the key is absent;
     * writeParcelable then stores a null marker, and readParcelable gives null back.
     */
    @SerializedName("data")
    private CarOrderInfoBean data;

    public CarOrderInfoBean getData() {
        return data;
    }

    public void setData(CarOrderInfoBean data) {
        this.data = data;
    }

    public static class CarOrderInfoBean implements Parcelable {

        /**
         * Declared first but written to and read from the parcel last. JSON key order plays no
         * part, since Gson matches keys by name.
         */
        @SerializedName("CARDINFO")
        private List<CardItem> CARDINFO;

        @SerializedName("VIP_DISCOUNT")
        private String VIPDISCOUNT;
        @SerializedName("COUPONAMT")
        private String COUPONAMT;
        /**
         * The only primitive in this bean, so a reply without the HAS_CONPON key leaves 0 instead
         * of null.
         */
        @SerializedName("HAS_CONPON")
        private int HASCONPON;
        /**
         * Nested object that writeParcelable stores as its class name followed by the output of
         * its own writeToParcel.
         */
        @SerializedName("ADDRESS")
        private ADDRESSBean ADDRESS;
        @SerializedName("REAL_SHOPCAR_IDS")
        private String REALSHOPCARIDS;
        @SerializedName("TOTAL_PRICE")
        private String TOTALPRICE;
        @SerializedName("REAL_EXPRESS")
        private String REALEXPRESS;
        @SerializedName("TOTAL_NUM")
        private String TOTALNUM;
        @SerializedName("REAL_PAY")
        private String REALPAY;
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

        public String getREALSHOPCARIDS() {
            return REALSHOPCARIDS;
        }

        public void setREALSHOPCARIDS(String REALSHOPCARIDS) {
            this.REALSHOPCARIDS = REALSHOPCARIDS;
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

        public List<CardItem> getCARDINFO() {
            return CARDINFO;
        }

        public void setCARDINFO(List<CardItem> CARDINFO) {
            this.CARDINFO = CARDINFO;
        }

        @Override
        public int describeContents() {
            // Returns 0 since no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A Parcel stores values without names, so this sequence is the format. Swapping two
            // writeString calls without swapping the matching reads would load, for example,
            // TOTALPRICE into REALSHOPCARIDS.
            dest.writeString(this.VIPDISCOUNT);
            dest.writeString(this.COUPONAMT);
            dest.writeInt(this.HASCONPON);
            dest.writeParcelable(this.ADDRESS, flags);
            dest.writeString(this.REALSHOPCARIDS);
            dest.writeString(this.TOTALPRICE);
            dest.writeString(this.REALEXPRESS);
            dest.writeString(this.TOTALNUM);
            dest.writeString(this.REALPAY);
            dest.writeString(this.VIPCOUNT);
            // writeList stores each CardItem as a Serializable value, because CardItem does not
            // implement Parcelable.
            dest.writeList(this.CARDINFO);
        }

        /**
         * Gson uses this no-arg constructor and then sets the fields directly.
         */
        public CarOrderInfoBean() {
        }

        protected CarOrderInfoBean(Parcel in) {
            this.VIPDISCOUNT = in.readString();
            this.COUPONAMT = in.readString();
            this.HASCONPON = in.readInt();
            // The nested class's loader is passed so the platform can resolve the ADDRESSBean
            // class name that writeParcelable stored.
            this.ADDRESS = in.readParcelable(ADDRESSBean.class.getClassLoader());
            this.REALSHOPCARIDS = in.readString();
            this.TOTALPRICE = in.readString();
            this.REALEXPRESS = in.readString();
            this.TOTALNUM = in.readString();
            this.REALPAY = in.readString();
            this.VIPCOUNT = in.readString();
            // readList adds into a list it is given, so the list is created first; CARDINFO is
            // therefore never null after unparcelling.
            this.CARDINFO = new ArrayList<CardItem>();
            in.readList(this.CARDINFO, CardItem.class.getClassLoader());
        }

        /**
         * Android finds this static field by the name CREATOR when readParcelable meets a
         * CarOrderInfoBean, and createFromParcel continues from the parcel's current position.
         */
        public static final Parcelable.Creator<CarOrderInfoBean> CREATOR = new Parcelable.Creator<CarOrderInfoBean>() {
            @Override
            public CarOrderInfoBean createFromParcel(Parcel source) {
                return new CarOrderInfoBean(source);
            }

            @Override
            public CarOrderInfoBean[] newArray(int size) {
                return new CarOrderInfoBean[size];
            }
        };

        /**
         * Five strings mapped from the nested ADDRESS object. Its USERADDRESS_ID key has the same
         * spelling as the field that MineCarOrderInfoCommitRequest and MineDelAddressRequest
         * carry.
         */
        public static class ADDRESSBean implements Parcelable {

            @SerializedName("CNAME")
            private String CNAME;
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
                // Written in the order the Parcel constructor reads them: CNAME, ISDEFAULT,
                // CPHONE, USERADDRESSID, ADDRESS.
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

            public static final Parcelable.Creator<ADDRESSBean> CREATOR = new Parcelable.Creator<ADDRESSBean>() {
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
         * Has getters but no setters, so its values come only from Gson, or from Java
         * deserialization when the Serializable copy stored by writeList is read back.
         */
        public static class CardItem implements java.io.Serializable {
            @SerializedName("PIC")
            private String pic;
            @SerializedName("SALEPRICE")
            private String salePrice;
            @SerializedName("TYPE")
            private String type;
            @SerializedName("NUMBER")
            private String number;
            @SerializedName("TITLE")
            private String title;

            public String getPic() {
                return pic;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getType() {
                return type;
            }

            public String getNumber() {
                return number;
            }

            public String getTitle() {
                return title;
            }
        }

    }

    @Override
    public int describeContents() {
        // Returns 0 because neither this object nor its bean holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The CommonResponse part is written first and data second. This matches the constructor
        // below, which calls super(in) before reading data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineCarOrderInfo() {
    }

    protected MineCarOrderInfo(Parcel in) {
        super(in);
        // Reads the bean only after super(in) has consumed the CommonResponse part.
        this.data = in.readParcelable(CarOrderInfoBean.class.getClassLoader());
    }

    /**
     * The platform uses this entry point to rebuild a MineCarOrderInfo; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<MineCarOrderInfo> CREATOR = new Parcelable.Creator<MineCarOrderInfo>() {
        @Override
        public MineCarOrderInfo createFromParcel(Parcel source) {
            return new MineCarOrderInfo(source);
        }

        @Override
        public MineCarOrderInfo[] newArray(int size) {
            return new MineCarOrderInfo[size];
        }
    };
}
