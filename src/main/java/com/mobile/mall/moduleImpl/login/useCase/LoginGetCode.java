/*
 * Response to the request for a code. It adds no fields, so parcelling writes and reads only what
 * the parent stores, and instances are rebuilt from a Parcel through CREATOR, which calls the
 * protected Parcel constructor.
 */
package com.mobile.mall.moduleImpl.login.useCase;

import android.os.Parcel;

import com.mobile.mall.lib.retrofit.CommonResponse;

public class LoginGetCode extends CommonResponse{


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected LoginGetCode(Parcel in) {
        super(in);
    }

    public static final Creator<LoginGetCode> CREATOR = new Creator<LoginGetCode>() {
        @Override
        public LoginGetCode createFromParcel(Parcel source) {
            return new LoginGetCode(source);
        }

        @Override
        public LoginGetCode[] newArray(int size) {
            return new LoginGetCode[size];
        }
    };
}
