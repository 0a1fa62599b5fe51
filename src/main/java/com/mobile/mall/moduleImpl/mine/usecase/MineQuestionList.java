/*
 * Models a list reply of question entries. Gson fills data from the JSON "data" array, and each
 * QuestionBean holds four strings. The outer class parcels CommonResponse's part first and then
 * the list with writeList, and reads them back in that order. It creates a fresh ArrayList, so
 * data is non-null after unparcelling.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineQuestionList extends CommonResponse {

    /**
     * Null when the JSON has no "data" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<QuestionBean> data;

    /**
     * Returns the held list itself, not a copy.
     */
    public List<QuestionBean> getData() {
        return data;
    }

    public void setData(List<QuestionBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent part must precede the list because the constructor calls super(in) before
        // readList.
        super.writeToParcel(dest, flags);
        dest.writeList(this.data);
    }

    public MineQuestionList() {
    }

    protected MineQuestionList(Parcel in) {
        super(in);
        // A new list is created before filling, so the field is never null after a Parcel round
        // trip.
        this.data = new ArrayList<QuestionBean>();
        // QuestionBean's class loader lets readList resolve the element class names written by
        // writeList.
        in.readList(this.data, QuestionBean.class.getClassLoader());
    }

    /**
     * Looked up by name by the platform to rebuild this reply from a Parcel.
     */
    public static final Creator<MineQuestionList> CREATOR = new Creator<MineQuestionList>() {
        @Override
        public MineQuestionList createFromParcel(Parcel source) {
            return new MineQuestionList(source);
        }

        @Override
        public MineQuestionList[] newArray(int size) {
            return new MineQuestionList[size];
        }
    };

    /**
     * One question entry. CREATETIME is kept as the server's text with no date parsing, and ANSWER
     * is read as-is.
     */
    public static class QuestionBean implements Parcelable {

        @SerializedName("QUESTIONINFO_ID")
        private String QUESTIONINFOID;
        @SerializedName("QUESTION")
        private String QUESTION;
        @SerializedName("CREATETIME")
        private String CREATETIME;
        @SerializedName("ANSWER")
        private String ANSWER;

        public String getQUESTIONINFOID() {
            return QUESTIONINFOID;
        }

        public void setQUESTIONINFOID(String QUESTIONINFOID) {
            this.QUESTIONINFOID = QUESTIONINFOID;
        }

        public String getQUESTION() {
            return QUESTION;
        }

        public void setQUESTION(String QUESTION) {
            this.QUESTION = QUESTION;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getANSWER() {
            return ANSWER;
        }

        public void setANSWER(String ANSWER) {
            this.ANSWER = ANSWER;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order QUESTIONINFOID, QUESTION, CREATETIME, ANSWER is mirrored by the
            // constructor; since all four are strings, a mismatch would not fail but would shift
            // values between fields.
            dest.writeString(this.QUESTIONINFOID);
            dest.writeString(this.QUESTION);
            dest.writeString(this.CREATETIME);
            dest.writeString(this.ANSWER);
        }

        public QuestionBean() {
        }

        protected QuestionBean(Parcel in) {
            this.QUESTIONINFOID = in.readString();
            this.QUESTION = in.readString();
            this.CREATETIME = in.readString();
            this.ANSWER = in.readString();
        }

        /**
         * Used by the outer class's readList to rebuild each entry.
         */
        public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
            @Override
            public QuestionBean createFromParcel(Parcel source) {
                return new QuestionBean(source);
            }

            @Override
            public QuestionBean[] newArray(int size) {
                return new QuestionBean[size];
            }
        };
    }
}
