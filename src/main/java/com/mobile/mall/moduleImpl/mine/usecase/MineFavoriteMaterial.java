/*
 * Models the reply that lists a user's favorited materials. Gson maps the "data" array into
 * FavoriteMaterialBean objects, each holding eight string fields keyed by the JSON names in the
 * annotations. The response and each bean are Parcelable. The outer writer stores the parent's
 * fields and then the list, and the Parcel constructor reads them in the same order, rebuilding
 * each element through the bean's CREATOR. No value is parsed or validated here.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏素材
 */
public class MineFavoriteMaterial extends CommonResponse {

    /**
     * A reply without a "data" key leaves this list null, because Gson does not substitute an
     * empty list.
     */
    @SerializedName("data")
    private List<FavoriteMaterialBean> data;

    public List<FavoriteMaterialBean> getData() {
        return data;
    }

    public void setData(List<FavoriteMaterialBean> data) {
        this.data = data;
    }

    public static class FavoriteMaterialBean implements Parcelable {

        /**
         * The JSON key has an underscore that the field name lacks, so the annotation string
         * decides the matching. Renaming the field is harmless, but the annotation must match the
         * server key exactly.
         */
        @SerializedName("MATERIALTYPE_NAME")
        private String MATERIALTYPENAME;//素材类型名称

        @SerializedName("MATERIAL_ID")
        private String MATERIALID;//素材ID

        @SerializedName("MATERIALTYPE_ID")
        private String MATERIALTYPEID;//素材类型ID

        @SerializedName("TXTINFO")
        private String TXTINFO;//素材标题（文字）

        @SerializedName("OPERATETIME")
        private String OPERATETIME;//操作时间

        @SerializedName("PICINFO")
        private String PICINFO;//图片

        /**
         * The videoShow accessors sit above the field declarations they use. Java allows this
         * because a field is a member wherever it appears in the class body.
         */
        public String getVideoShow() {
            return videoShow;
        }

        public void setVideoShow(String videoShow) {
            this.videoShow = videoShow;
        }

        @SerializedName("VIDEO")
        private String video;//视频

        @SerializedName("VIDEO_SHOW")
        private String videoShow;//视频展示

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getMATERIALTYPENAME() {
            return MATERIALTYPENAME;
        }

        public void setMATERIALTYPENAME(String MATERIALTYPENAME) {
            this.MATERIALTYPENAME = MATERIALTYPENAME;
        }

        public String getMATERIALID() {
            return MATERIALID;
        }

        public void setMATERIALID(String MATERIALID) {
            this.MATERIALID = MATERIALID;
        }

        public String getMATERIALTYPEID() {
            return MATERIALTYPEID;
        }

        public void setMATERIALTYPEID(String MATERIALTYPEID) {
            this.MATERIALTYPEID = MATERIALTYPEID;
        }

        public String getTXTINFO() {
            return TXTINFO;
        }

        public void setTXTINFO(String TXTINFO) {
            this.TXTINFO = TXTINFO;
        }

        public String getOPERATETIME() {
            return OPERATETIME;
        }

        public void setOPERATETIME(String OPERATETIME) {
            this.OPERATETIME = OPERATETIME;
        }

        public String getPICINFO() {
            return PICINFO;
        }

        public void setPICINFO(String PICINFO) {
            this.PICINFO = PICINFO;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These eight writes fix the parcel layout, and the Parcel constructor must read in
            // exactly this order. For example, reading video before PICINFO would swap the picture
            // and video values.
            dest.writeString(this.MATERIALTYPENAME);
            dest.writeString(this.MATERIALID);
            dest.writeString(this.MATERIALTYPEID);
            dest.writeString(this.TXTINFO);
            dest.writeString(this.OPERATETIME);
            dest.writeString(this.PICINFO);
            dest.writeString(this.video);
            dest.writeString(this.videoShow);
        }

        public FavoriteMaterialBean() {
        }

        protected FavoriteMaterialBean(Parcel in) {
            this.MATERIALTYPENAME = in.readString();
            this.MATERIALID = in.readString();
            this.MATERIALTYPEID = in.readString();
            this.TXTINFO = in.readString();
            this.OPERATETIME = in.readString();
            this.PICINFO = in.readString();
            this.video = in.readString();
            this.videoShow = in.readString();
        }

        public static final Creator<FavoriteMaterialBean> CREATOR = new Creator<FavoriteMaterialBean>() {
            @Override
            public FavoriteMaterialBean createFromParcel(Parcel source) {
                return new FavoriteMaterialBean(source);
            }

            @Override
            public FavoriteMaterialBean[] newArray(int size) {
                return new FavoriteMaterialBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first to match super(in) in the Parcel constructor. writeList
        // stores each bean with its class name so that readList can rebuild it.
        super.writeToParcel(dest, flags);
        dest.writeList(this.data);
    }

    public MineFavoriteMaterial() {
    }

    protected MineFavoriteMaterial(Parcel in) {
        super(in);
        // readList fills a list passed to it rather than returning one, so a fresh ArrayList is
        // created first. After restoring, data is an ArrayList whatever list type Gson had built.
        this.data = new ArrayList<FavoriteMaterialBean>();
        // The bean's class loader resolves the stored class names back to FavoriteMaterialBean and
        // its CREATOR.
        in.readList(this.data, FavoriteMaterialBean.class.getClassLoader());
    }

    public static final Creator<MineFavoriteMaterial> CREATOR = new Creator<MineFavoriteMaterial>() {
        @Override
        public MineFavoriteMaterial createFromParcel(Parcel source) {
            return new MineFavoriteMaterial(source);
        }

        @Override
        public MineFavoriteMaterial[] newArray(int size) {
            return new MineFavoriteMaterial[size];
        }
    };
}
