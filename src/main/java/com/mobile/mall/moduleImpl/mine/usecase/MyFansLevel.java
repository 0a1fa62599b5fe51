/*
 * Models the fan-level response. Gson fills the inherited CommonResponse fields plus a "data"
 * object holding a total count, a total-sales string and a list of per-level rows. Every level is
 * Parcelable so the whole response can travel through a parcel. Writing and reading follow the
 * same order at each level: the CommonResponse part first, then data; inside data the two totals,
 * then the list; inside each row CNT, LEVEL, LEVELNAME. A field added at any level must go into
 * both the write side and the read side at the same position.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 我的粉丝等级-bean
 */
public class MyFansLevel extends CommonResponse {

    /**
     * Bound to the JSON "data" key and null when the server omits it; writeParcelable and
     * readParcelable carry that null through a parcel round trip.
     */
    @SerializedName("data")
    private MyFansLevelBean data;

    public MyFansLevelBean getData() {
        return data;
    }

    public void setData(MyFansLevelBean data) {
        this.data = data;
    }


    /**
     * Payload of the response; both totals stay as the strings the server sends, with no numeric
     * parsing here.
     */
    public static class MyFansLevelBean implements Parcelable {

        @SerializedName("TOTALNUM")
        private String TOTALNUM;
        @SerializedName("TOTALSALE")
        private String TOTALSALE;
        /**
         * Null after Gson parsing if the key is missing, but never null after unparcelling,
         * because the parcel constructor always creates a list to read into.
         */
        @SerializedName("LEVELTYPE")
        private List<LEVELTYPEBean> LEVELTYPE;

        public String getTOTALNUM() {
            return TOTALNUM;
        }

        public void setTOTALNUM(String TOTALNUM) {
            this.TOTALNUM = TOTALNUM;
        }

        public String getTOTALSALE() {
            return TOTALSALE;
        }

        public void setTOTALSALE(String TOTALSALE) {
            this.TOTALSALE = TOTALSALE;
        }

        public List<LEVELTYPEBean> getLEVELTYPE() {
            return LEVELTYPE;
        }

        public void setLEVELTYPE(List<LEVELTYPEBean> LEVELTYPE) {
            this.LEVELTYPE = LEVELTYPE;
        }


        /**
         * One row per fan level; the Java field LEVELNAME is bound to the JSON key "LEVEL_NAME" by
         * its annotation, so renaming the field does not change parsing.
         */
        public static class LEVELTYPEBean implements Parcelable {

            @SerializedName("CNT")
            private String CNT;
            @SerializedName("LEVEL")
            private String LEVEL;
            @SerializedName("LEVEL_NAME")
            private String LEVELNAME;

            public String getCNT() {
                return CNT;
            }

            public void setCNT(String CNT) {
                this.CNT = CNT;
            }

            public String getLEVEL() {
                return LEVEL;
            }

            public void setLEVEL(String LEVEL) {
                this.LEVEL = LEVEL;
            }

            public String getLEVELNAME() {
                return LEVELNAME;
            }

            public void setLEVELNAME(String LEVELNAME) {
                this.LEVELNAME = LEVELNAME;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order CNT, LEVEL, LEVELNAME must match the Parcel constructor below, which reads
             * the strings back positionally.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.CNT);
                dest.writeString(this.LEVEL);
                dest.writeString(this.LEVELNAME);
            }

            public LEVELTYPEBean() {
            }

            protected LEVELTYPEBean(Parcel in) {
                this.CNT = in.readString();
                this.LEVEL = in.readString();
                this.LEVELNAME = in.readString();
            }

            /**
             * Parcel rebuilds rows through this; readList in the outer bean finds it using the
             * class loader it is given.
             */
            public static final Creator<LEVELTYPEBean> CREATOR = new Creator<LEVELTYPEBean>() {
                @Override
                public LEVELTYPEBean createFromParcel(Parcel source) {
                    return new LEVELTYPEBean(source);
                }

                @Override
                public LEVELTYPEBean[] newArray(int size) {
                    return new LEVELTYPEBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TOTALNUM);
            dest.writeString(this.TOTALSALE);
            // writeList stores each row together with its class name, which is why the read side
            // passes LEVELTYPEBean's class loader.
            dest.writeList(this.LEVELTYPE);
        }

        public MyFansLevelBean() {
        }

        protected MyFansLevelBean(Parcel in) {
            this.TOTALNUM = in.readString();
            this.TOTALSALE = in.readString();
            // Always a fresh list, so a round-tripped bean has a non-null LEVELTYPE even when a
            // null list was written.
            this.LEVELTYPE = new ArrayList<LEVELTYPEBean>();
            in.readList(this.LEVELTYPE, LEVELTYPEBean.class.getClassLoader());
        }

        public static final Creator<MyFansLevelBean> CREATOR = new Creator<MyFansLevelBean>() {
            @Override
            public MyFansLevelBean createFromParcel(Parcel source) {
                return new MyFansLevelBean(source);
            }

            @Override
            public MyFansLevelBean[] newArray(int size) {
                return new MyFansLevelBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first; the protected constructor calls super(in) before reading
        // data, which keeps the two sides aligned.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MyFansLevel() {
    }

    protected MyFansLevel(Parcel in) {
        super(in);
        // Needs MyFansLevelBean's class loader so the parcel can locate its CREATOR.
        this.data = in.readParcelable(MyFansLevelBean.class.getClassLoader());
    }

    public static final Creator<MyFansLevel> CREATOR = new Creator<MyFansLevel>() {
        @Override
        public MyFansLevel createFromParcel(Parcel source) {
            return new MyFansLevel(source);
        }

        @Override
        public MyFansLevel[] newArray(int size) {
            return new MyFansLevel[size];
        }
    };
}
