/*
 * Response model whose "data" object holds one integer, NUM. Gson maps the JSON, and the
 * Parcelable code writes the parent state and then the nested OrderCountBean. The bean uses
 * writeInt and readInt, so the count crosses a parcel as a primitive and never as null.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineOrderCount extends CommonResponse {
    @SerializedName("data")
    private OrderCountBean data;

    public OrderCountBean getData() {
        return data;
    }

    public void setData(OrderCountBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the constructor: parent state from super first, then the bean through its
     * own writeToParcel. A null bean comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public MineOrderCount() {
    }

    protected MineOrderCount(Parcel in) {
        super(in);
        this.data = in.readParcelable(OrderCountBean.class.getClassLoader());
    }

    public static final Creator<MineOrderCount> CREATOR = new Creator<MineOrderCount>() {
        @Override
        public MineOrderCount createFromParcel(Parcel source) {
            return new MineOrderCount(source);
        }

        @Override
        public MineOrderCount[] newArray(int size) {
            return new MineOrderCount[size];
        }
    };

    public static class OrderCountBean implements Parcelable {
        /**
         * As a primitive int, NUM is 0 when the JSON omits it, so a missing value and a real zero
         * look the same.
         */
        @SerializedName("NUM")
        private int NUM;

        public int getNUM() {
            return NUM;
        }

        public void setNUM(int NUM) {
            this.NUM = NUM;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.NUM);
        }

        public OrderCountBean() {
        }

        protected OrderCountBean(Parcel in) {
            this.NUM = in.readInt();
        }

        public static final Parcelable.Creator<OrderCountBean> CREATOR = new Parcelable.Creator<OrderCountBean>() {
            @Override
            public OrderCountBean createFromParcel(Parcel source) {
                return new OrderCountBean(source);
            }

            @Override
            public OrderCountBean[] newArray(int size) {
                return new OrderCountBean[size];
            }
        };
    }
}
