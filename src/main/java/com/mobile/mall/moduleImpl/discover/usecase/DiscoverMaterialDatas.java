/*
 * Models the server reply for the material list. Gson fills the inherited CommonResponse fields
 * and maps the "data" array to MaterialBean objects, each keeping every value as the string it
 * arrived as. Both classes are Parcelable, so the reply and single items can travel in Intents or
 * Bundles. Writing and reading follow the same field order, and the outer class writes its
 * superclass part before its own list.
 */
package com.mobile.mall.moduleImpl.discover.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiscoverMaterialDatas extends CommonResponse {
    /**
     * Stays null until Gson or setMaterialBeans assigns it, or until the Parcel constructor
     * creates it.
     */
    @SerializedName("data")
    private List<MaterialBean> materialBeans;

    public List<MaterialBean> getMaterialBeans() {
        return materialBeans;
    }

    public void setMaterialBeans(List<MaterialBean> materialBeans) {
        this.materialBeans = materialBeans;
    }

    /**
     * One material entry. The upper-case JSON keys map onto these fields with no conversion from
     * string.
     */
    public static class MaterialBean implements Parcelable {

        @SerializedName("ISCOLLECT")
        private String isCollect;

        @SerializedName("MATERIALTYPE_NAME")
        private String materialtypeName;

        @SerializedName("MATERIAL_ID")
        private String materialId;

        @SerializedName("MATERIALTYPE_ID")
        private String materialtypeId;

        @SerializedName("TXTINFO")
        private String txtInfo;

        @SerializedName("OPERATETIME")
        private String operateTime;

        @SerializedName("PICINFO")
        private String picInfo;

        @SerializedName("VIDEO")
        private String video;

        public String getVideoShow() {
            return videoShow;
        }

        public void setVideoShow(String videoShow) {
            this.videoShow = videoShow;
        }

        /**
         * This field is declared after its accessors. Field position does not affect Gson mapping,
         * and the Parcel order is fixed by writeToParcel, not by declaration order.
         */
        @SerializedName("VIDEO_SHOW")
        private String videoShow;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getMaterialtypeName() {
            return materialtypeName;
        }

        public void setMaterialtypeName(String materialtypeName) {
            this.materialtypeName = materialtypeName;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMaterialtypeId() {
            return materialtypeId;
        }

        public void setMaterialtypeId(String materialtypeId) {
            this.materialtypeId = materialtypeId;
        }

        public String getTxtInfo() {
            return txtInfo;
        }

        public void setTxtInfo(String txtInfo) {
            this.txtInfo = txtInfo;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getPicInfo() {
            return picInfo;
        }

        public void setPicInfo(String picInfo) {
            this.picInfo = picInfo;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes nine strings in a fixed order, and the Parcel constructor reads them back one
            // by one. A new field must be added at the same spot in both places, or later values
            // shift into the wrong fields.
            dest.writeString(this.isCollect);
            dest.writeString(this.materialtypeName);
            dest.writeString(this.materialId);
            dest.writeString(this.materialtypeId);
            dest.writeString(this.txtInfo);
            dest.writeString(this.operateTime);
            dest.writeString(this.picInfo);
            dest.writeString(this.video);
            dest.writeString(this.videoShow);
        }

        /**
         * No-argument constructor for Gson and for code that builds beans by hand.
         */
        public MaterialBean() {
        }

        protected MaterialBean(Parcel in) {
            this.isCollect = in.readString();
            this.materialtypeName = in.readString();
            this.materialId = in.readString();
            this.materialtypeId = in.readString();
            this.txtInfo = in.readString();
            this.operateTime = in.readString();
            this.picInfo = in.readString();
            this.video = in.readString();
            this.videoShow = in.readString();
        }

        /**
         * Android looks up this static field to recreate beans from a Parcel, including beans
         * inside the outer list.
         */
        public static final Parcelable.Creator<MaterialBean> CREATOR = new Parcelable.Creator<MaterialBean>() {
            @Override
            public MaterialBean createFromParcel(Parcel source) {
                return new MaterialBean(source);
            }

            @Override
            public MaterialBean[] newArray(int size) {
                return new MaterialBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) being the first read in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        // writeList stores each bean together with its class name. That is why readList below
        // needs a class loader that can find MaterialBean.
        dest.writeList(this.materialBeans);
    }

    public DiscoverMaterialDatas() {
    }

    protected DiscoverMaterialDatas(Parcel in) {
        super(in);
        // readList appends into an existing list, so a new one is created first.
        this.materialBeans = new ArrayList<MaterialBean>();
        in.readList(this.materialBeans, MaterialBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DiscoverMaterialDatas> CREATOR = new Parcelable.Creator<DiscoverMaterialDatas>() {
        @Override
        public DiscoverMaterialDatas createFromParcel(Parcel source) {
            return new DiscoverMaterialDatas(source);
        }

        @Override
        public DiscoverMaterialDatas[] newArray(int size) {
            return new DiscoverMaterialDatas[size];
        }
    };
}
