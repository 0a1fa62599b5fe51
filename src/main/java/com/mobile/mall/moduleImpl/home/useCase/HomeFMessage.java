/*
 * Response model for a list of text messages. Gson fills fFMessages from the JSON "data" array,
 * and each FMessage takes its text from the "CONTEXT" key. Both the response and its items are
 * Parcelable. The response writes its superclass state first and the list second, and the parcel
 * constructor reads them back in the same order, so any change must touch both sides.
 */
package com.mobile.mall.moduleImpl.home.useCase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeFMessage extends CommonResponse {

    @SerializedName("data")
    private List<FMessage> fFMessages = new ArrayList<>();

    public List<FMessage> getfFMessages() {
        return fFMessages;
    }

    public void setfFMessages(List<FMessage> fFMessages) {
        this.fFMessages = fFMessages;
    }

    public static class FMessage implements Parcelable {
        @SerializedName("CONTEXT")
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }

        /**
         * Reads back the one string that writeToParcel wrote, and a null content comes back as
         * null.
         */
        protected FMessage(Parcel in) {
            this.content = in.readString();
        }

        public static final Creator<FMessage> CREATOR = new Creator<FMessage>() {
            @Override
            public FMessage createFromParcel(Parcel source) {
                return new FMessage(source);
            }

            @Override
            public FMessage[] newArray(int size) {
                return new FMessage[size];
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
        // writeList tags each FMessage with its type, so readList can rebuild the items with the
        // class loader it is given.
        dest.writeList(this.fFMessages);
    }

    protected HomeFMessage(Parcel in) {
        super(in);
        // readList appends to the existing list, so the field has to be non-null before this line
        // runs.
        in.readList(this.fFMessages, FMessage.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeFMessage> CREATOR = new Parcelable.Creator<HomeFMessage>() {
        @Override
        public HomeFMessage createFromParcel(Parcel source) {
            return new HomeFMessage(source);
        }

        @Override
        public HomeFMessage[] newArray(int size) {
            return new HomeFMessage[size];
        }
    };
}
