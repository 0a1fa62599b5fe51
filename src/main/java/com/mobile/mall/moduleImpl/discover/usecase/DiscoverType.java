/*
 * Models the server reply that lists material types. The "data" array becomes TypeBean objects,
 * each holding a display name and a type id, and both classes are Parcelable. DiscoverTypeDelegate
 * shows each name as a tag and joins the ids of the selected tags into its filter.
 */
package com.mobile.mall.moduleImpl.discover.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiscoverType extends CommonResponse {
    /**
     * Starts as an empty list. The Parcel constructor relies on this because readList appends into
     * the list.
     */
    @SerializedName("data")
    private List<TypeBean> typeBeans = new ArrayList<>();

    public List<TypeBean> getTypeBeans() {
        return typeBeans;
    }

    public void setTypeBeans(List<TypeBean> typeBeans) {
        this.typeBeans = typeBeans;
    }

    public static class TypeBean implements Parcelable {

        @SerializedName("NAME")
        private String name;

        @SerializedName("MATERIALTYPE_ID")
        private String materialTypeId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMaterialTypeId() {
            return materialTypeId;
        }

        public void setMaterialTypeId(String materialTypeId) {
            this.materialTypeId = materialTypeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the name, then the id; the Parcel constructor must read them in this same
            // order.
            dest.writeString(this.name);
            dest.writeString(this.materialTypeId);
        }

        public TypeBean() {
        }

        protected TypeBean(Parcel in) {
            this.name = in.readString();
            this.materialTypeId = in.readString();
        }

        /**
         * Used by Android to rebuild TypeBean entries while the outer list is read.
         */
        public static final Parcelable.Creator<TypeBean> CREATOR = new Parcelable.Creator<TypeBean>() {
            @Override
            public TypeBean createFromParcel(Parcel source) {
                return new TypeBean(source);
            }

            @Override
            public TypeBean[] newArray(int size) {
                return new TypeBean[size];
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
        // Each entry is written with its class name, so reading needs TypeBean's class loader.
        dest.writeList(this.typeBeans);
    }

    protected DiscoverType(Parcel in) {
        super(in);
        // The field initializer has already run once super(in) returns, so the list exists and
        // readList fills it.
        in.readList(this.typeBeans, TypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DiscoverType> CREATOR = new Parcelable.Creator<DiscoverType>() {
        @Override
        public DiscoverType createFromParcel(Parcel source) {
            return new DiscoverType(source);
        }

        @Override
        public DiscoverType[] newArray(int size) {
            return new DiscoverType[size];
        }
    };
}
