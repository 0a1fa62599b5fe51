/*
 * Models a response whose "data" object carries two strings, which Gson reads from WX_NICENAME and
 * WX_HEADIMG, and is Parcelable together with the CommonResponse part it extends. Parceling writes
 * the parent first and the bean second, and the Parcel constructor reads them in the same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineBindWX extends CommonResponse {
    @SerializedName("data")
    private MineBindWXBean data;

    public MineBindWXBean getData() {
        return data;
    }

    public void setData(MineBindWXBean data) {
        this.data = data;
    }

    public static class MineBindWXBean implements Parcelable {
        /**
         * The JSON keys keep their underscores, while the field names drop them. Parsing depends
         * only on the annotation strings, which match the field names in MineBindWXRequest.
         */
        @SerializedName("WX_NICENAME")
        private String WXNICENAME;
        @SerializedName("WX_HEADIMG")
        private String WXHEADIMG;

        public String getWXNICENAME() {
            return WXNICENAME;
        }

        public void setWXNICENAME(String WXNICENAME) {
            this.WXNICENAME = WXNICENAME;
        }

        public String getWXHEADIMG() {
            return WXHEADIMG;
        }

        public void setWXHEADIMG(String WXHEADIMG) {
            this.WXHEADIMG = WXHEADIMG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.WXNICENAME);
            dest.writeString(this.WXHEADIMG);
        }

        public MineBindWXBean() {
        }

        protected MineBindWXBean(Parcel in) {
            this.WXNICENAME = in.readString();
            this.WXHEADIMG = in.readString();
        }

        public static final Parcelable.Creator<MineBindWXBean> CREATOR = new Parcelable.Creator<MineBindWXBean>() {
            @Override
            public MineBindWXBean createFromParcel(Parcel source) {
                return new MineBindWXBean(source);
            }

            @Override
            public MineBindWXBean[] newArray(int size) {
                return new MineBindWXBean[size];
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
        // writeParcelable stores the bean's class name, and when data is null it writes a null
        // marker that reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public MineBindWX() {
    }

    protected MineBindWX(Parcel in) {
        super(in);
        // MineBindWXBean's class loader resolves the stored class name. This read runs after
        // super(in), so the parent's bytes are consumed first.
        this.data = in.readParcelable(MineBindWXBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineBindWX> CREATOR = new Parcelable.Creator<MineBindWX>() {
        @Override
        public MineBindWX createFromParcel(Parcel source) {
            return new MineBindWX(source);
        }

        @Override
        public MineBindWX[] newArray(int size) {
            return new MineBindWX[size];
        }
    };
}
