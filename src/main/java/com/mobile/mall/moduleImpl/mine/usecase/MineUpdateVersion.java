/*
 * Response model whose data field holds one bean with a version string and a URL string, both
 * filled by Gson from the APPVERSION and URL JSON keys. The outer class and the bean are both
 * Parcelable. The outer class writes the inherited CommonResponse fields and then the bean, and
 * the bean writes its two Strings. Each Parcel constructor reads the same values back in the same
 * order.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import com.google.gson.annotations.SerializedName;

public class MineUpdateVersion extends CommonResponse {

    @SerializedName("data")
    private VersionBean data;

    public VersionBean getData() {
        return data;
    }

    public void setData(VersionBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields, or a null marker when
        // data is null, so readParcelable below returns null in that case.
        dest.writeParcelable(this.data, flags);
    }

    public MineUpdateVersion() {
    }

    protected MineUpdateVersion(Parcel in) {
        super(in);
        // The class loader resolves the class name that writeParcelable stored.
        this.data = in.readParcelable(VersionBean.class.getClassLoader());
    }

    public static final Creator<MineUpdateVersion> CREATOR = new Creator<MineUpdateVersion>() {
        @Override
        public MineUpdateVersion createFromParcel(Parcel source) {
            return new MineUpdateVersion(source);
        }

        @Override
        public MineUpdateVersion[] newArray(int size) {
            return new MineUpdateVersion[size];
        }
    };

    public static class VersionBean implements Parcelable {
        @SerializedName("APPVERSION")
        private String APPVERSION;
        @SerializedName("URL")
        private String URL;

        public String getAPPVERSION() {
            return APPVERSION;
        }

        public void setAPPVERSION(String APPVERSION) {
            this.APPVERSION = APPVERSION;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Version is written first and URL second; changing the order on only one side would
            // put the URL into APPVERSION after a round trip.
            dest.writeString(this.APPVERSION);
            dest.writeString(this.URL);
        }

        public VersionBean() {
        }

        protected VersionBean(Parcel in) {
            this.APPVERSION = in.readString();
            this.URL = in.readString();
        }

        public static final Creator<VersionBean> CREATOR = new Creator<VersionBean>() {
            @Override
            public VersionBean createFromParcel(Parcel source) {
                return new VersionBean(source);
            }

            @Override
            public VersionBean[] newArray(int size) {
                return new VersionBean[size];
            }
        };
    }
}
