/*
 * Response whose JSON "data" array Gson maps to a list of StartVip entries, each holding three
 * strings: FOLLOWER, HEADIMG and NICENAME. The whole response can pass through a Parcel: the
 * parent's fields are written first, then the list. The constructor reads them back in the same
 * order.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeStartVip extends CommonResponse {

    @SerializedName("data")
    private List<StartVip> startVips = new ArrayList<>();

    public List<StartVip> getStartVips() {
        return startVips;
    }

    public void setStartVips(List<StartVip> startVips) {
        this.startVips = startVips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores the size and then each entry with its type, so each StartVip is written
        // through its own writeToParcel.
        dest.writeList(this.startVips);
    }

    protected HomeStartVip(Parcel in) {
        super(in);
        // Java runs the field initializer after super(in) returns, so the list is already empty
        // and non-null here. readList appends the entries to it in their stored order.
        in.readList(this.startVips, StartVip.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeStartVip> CREATOR = new Parcelable.Creator<HomeStartVip>() {
        @Override
        public HomeStartVip createFromParcel(Parcel source) {
            return new HomeStartVip(source);
        }

        @Override
        public HomeStartVip[] newArray(int size) {
            return new HomeStartVip[size];
        }
    };

    /**
     * One list entry. Its three strings are parceled in a fixed order: follower, headImg,
     * niceName.
     */
    public static class StartVip implements Parcelable {
        @SerializedName("FOLLOWER")
        private String follower;
        @SerializedName("HEADIMG")
        private String headImg;
        @SerializedName("NICENAME")
        private String niceName;

        public String getFollower() {
            return follower;
        }

        public void setFollower(String follower) {
            this.follower = follower;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNiceName() {
            return niceName;
        }

        public void setNiceName(String niceName) {
            this.niceName = niceName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads the strings in this same order. Reordering either side
            // swaps the values, for example a name ending up in headImg.
            dest.writeString(this.follower);
            dest.writeString(this.headImg);
            dest.writeString(this.niceName);
        }

        protected StartVip(Parcel in) {
            this.follower = in.readString();
            this.headImg = in.readString();
            this.niceName = in.readString();
        }

        /**
         * readList at the outer level uses this CREATOR to rebuild each entry.
         */
        public static final Creator<StartVip> CREATOR = new Creator<StartVip>() {
            @Override
            public StartVip createFromParcel(Parcel source) {
                return new StartVip(source);
            }

            @Override
            public StartVip[] newArray(int size) {
                return new StartVip[size];
            }
        };
    }
}
