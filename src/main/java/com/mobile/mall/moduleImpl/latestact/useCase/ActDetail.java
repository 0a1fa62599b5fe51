/*
 * Response model for one item's detail. Gson fills infoDetail from the JSON "data" object, whose
 * upper-case keys map onto the InfoDetail fields. Both classes can be written to a Parcel and
 * rebuilt from it. Writing and reading must walk the same fields in the same order: the parent's
 * fields first, then InfoDetail as one parcelable, and inside it six strings.
 */
package com.mobile.mall.moduleImpl.latestact.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class ActDetail extends CommonResponse {

    /**
     * Stays null when the response has no "data" object; writeParcelable and readParcelable carry
     * that null through unchanged.
     */
    @SerializedName("data")
    private InfoDetail infoDetail;

    public InfoDetail getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(InfoDetail infoDetail) {
        this.infoDetail = infoDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before it
        // reads infoDetail; swapping either order would misread every later value.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.infoDetail, flags);
    }

    public ActDetail() {
    }

    protected ActDetail(Parcel in) {
        super(in);
        // The InfoDetail class loader lets the Parcel find InfoDetail.CREATOR to rebuild the
        // nested object.
        this.infoDetail = in.readParcelable(InfoDetail.class.getClassLoader());
    }


    /**
     * Holds six text fields, all as raw strings, so CREATETIME is not parsed into a date here.
     */
    public static class InfoDetail implements Parcelable {

        @SerializedName("PIC")
        private String pic;

        @SerializedName("SHOWPIC")
        private String showPic;

        @SerializedName("DETAIL")
        private String detail;

        @SerializedName("CREATETIME")
        private String createtime;

        @SerializedName("INFORMATION_ID")
        private String informationId;

        @SerializedName("TITLE")
        private String title;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getShowPic() {
            return showPic;
        }

        public void setShowPic(String showPic) {
            this.showPic = showPic;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This field order fixes the Parcel layout; the Parcel constructor must read the same
            // six strings in this order, or values land in the wrong fields.
            dest.writeString(this.pic);
            dest.writeString(this.showPic);
            dest.writeString(this.detail);
            dest.writeString(this.createtime);
            dest.writeString(this.informationId);
            dest.writeString(this.title);
        }

        public InfoDetail() {
        }

        protected InfoDetail(Parcel in) {
            this.pic = in.readString();
            this.showPic = in.readString();
            this.detail = in.readString();
            this.createtime = in.readString();
            this.informationId = in.readString();
            this.title = in.readString();
        }

        /**
         * readParcelable in ActDetail's Parcel constructor uses this to rebuild the nested object.
         */
        public static final Parcelable.Creator<InfoDetail> CREATOR = new Parcelable.Creator<InfoDetail>() {
            @Override
            public InfoDetail createFromParcel(Parcel source) {
                return new InfoDetail(source);
            }

            @Override
            public InfoDetail[] newArray(int size) {
                return new InfoDetail[size];
            }
        };
    }

    /**
     * Android needs this to recreate ActDetail from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ActDetail> CREATOR = new Parcelable.Creator<ActDetail>() {
        @Override
        public ActDetail createFromParcel(Parcel source) {
            return new ActDetail(source);
        }

        @Override
        public ActDetail[] newArray(int size) {
            return new ActDetail[size];
        }
    };
}
