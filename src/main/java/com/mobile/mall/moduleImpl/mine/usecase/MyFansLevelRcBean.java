/*
 * Holds one fan level's count, level and name together with a selection flag, and can be passed
 * through a parcel. Unlike LEVELTYPEBean it has no Gson key annotations, so LEVELNAME would only
 * match a JSON key spelled exactly that way.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public class MyFansLevelRcBean implements Parcelable {

    private String CNT;
    private String LEVEL;
    private String LEVELNAME;

    /**
     * False for a new instance; it is kept only in memory and in parcels.
     */
    private boolean isSelect;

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CNT);
        dest.writeString(this.LEVEL);
        dest.writeString(this.LEVELNAME);
        // The flag is stored as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public MyFansLevelRcBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: three strings, then the flag byte.
     */
    protected MyFansLevelRcBean(Parcel in) {
        this.CNT = in.readString();
        this.LEVEL = in.readString();
        this.LEVELNAME = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<MyFansLevelRcBean> CREATOR = new Creator<MyFansLevelRcBean>() {
        @Override
        public MyFansLevelRcBean createFromParcel(Parcel source) {
            return new MyFansLevelRcBean(source);
        }

        @Override
        public MyFansLevelRcBean[] newArray(int size) {
            return new MyFansLevelRcBean[size];
        }
    };
}
