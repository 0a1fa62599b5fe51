/*
 * Models a JSON response whose data object carries three strings taken from the YUYUE_ID, PAYNO
 * and REAL_PAY keys. Both classes implement Android Parcelable. The outer class writes its base
 * type's fields first and then the nested object, and reads them back in that same order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineOrderInfoCommit extends CommonResponse {

    @SerializedName("data")
    private OrderCommitBean data;

    public OrderCommitBean getData() {
        return data;
    }

    public void setData(OrderCommitBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null data is written as a null marker and rebuilt as null.
        dest.writeParcelable(this.data, flags);
    }

    public MineOrderInfoCommit() {
    }

    protected MineOrderInfoCommit(Parcel in) {
        super(in);
        // Must come after super(in), since the base fields precede data in the Parcel.
        this.data = in.readParcelable(OrderCommitBean.class.getClassLoader());
    }

    public static final Creator<MineOrderInfoCommit> CREATOR = new Creator<MineOrderInfoCommit>() {
        @Override
        public MineOrderInfoCommit createFromParcel(Parcel source) {
            return new MineOrderInfoCommit(source);
        }

        @Override
        public MineOrderInfoCommit[] newArray(int size) {
            return new MineOrderInfoCommit[size];
        }
    };

    public static class OrderCommitBean implements Parcelable {

        @SerializedName("YUYUE_ID")
        private String YUYUEID;
        @SerializedName("PAYNO")
        private String PAYNO;
        /**
         * REAL_PAY is a string here, with the same key and type as in MineOrderInfo's bean, so an
         * amount needs parsing before any arithmetic.
         */
        @SerializedName("REAL_PAY")
        private String REALPAY;

        public String getYUYUEID() {
            return YUYUEID;
        }

        public void setYUYUEID(String YUYUEID) {
            this.YUYUEID = YUYUEID;
        }

        public String getPAYNO() {
            return PAYNO;
        }

        public void setPAYNO(String PAYNO) {
            this.PAYNO = PAYNO;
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
            // The three strings are written in declaration order, and the Parcel constructor reads
            // them in the same order; a new field must be added at the same position in both.
            dest.writeString(this.YUYUEID);
            dest.writeString(this.PAYNO);
            dest.writeString(this.REALPAY);
        }

        public OrderCommitBean() {
        }

        protected OrderCommitBean(Parcel in) {
            this.YUYUEID = in.readString();
            this.PAYNO = in.readString();
            this.REALPAY = in.readString();
        }

        public static final Creator<OrderCommitBean> CREATOR = new Creator<OrderCommitBean>() {
            @Override
            public OrderCommitBean createFromParcel(Parcel source) {
                return new OrderCommitBean(source);
            }

            @Override
            public OrderCommitBean[] newArray(int size) {
                return new OrderCommitBean[size];
            }
        };
    }
}
