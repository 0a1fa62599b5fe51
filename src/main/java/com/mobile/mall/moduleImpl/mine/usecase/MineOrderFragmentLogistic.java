/*
 * Models a JSON response whose data object holds a name string, a number string and a list of
 * trace entries, each with a station string and a time string, with Gson mapping each field from
 * the key in its @SerializedName. All three classes implement Android Parcelable so a parsed
 * result can be written into a Parcel and rebuilt. In each class, writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The outer class lets its base type
 * write and read first, then handles data.
 */
package com.mobile.mall.moduleImpl.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineOrderFragmentLogistic extends CommonResponse {

    @SerializedName("data")
    private LogisticBean data;

    public LogisticBean getData() {
        return data;
    }

    public void setData(LogisticBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base type's fields go first, so the Parcel constructor must call super(in) before
        // reading data; swapping the two would misread every value after them.
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the contents and accepts null, so a
        // response with no data object round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    public MineOrderFragmentLogistic() {
    }

    protected MineOrderFragmentLogistic(Parcel in) {
        super(in);
        // LogisticBean's class loader is passed so the class name recorded by writeParcelable can
        // be resolved on reading.
        this.data = in.readParcelable(LogisticBean.class.getClassLoader());
    }

    /**
     * Parcel code uses this to rebuild instances; createFromParcel delegates to the protected
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<MineOrderFragmentLogistic> CREATOR = new Creator<MineOrderFragmentLogistic>() {
        @Override
        public MineOrderFragmentLogistic createFromParcel(Parcel source) {
            return new MineOrderFragmentLogistic(source);
        }

        @Override
        public MineOrderFragmentLogistic[] newArray(int size) {
            return new MineOrderFragmentLogistic[size];
        }
    };

    public static class LogisticBean implements Parcelable {

        @SerializedName("TNAME")
        private String TNAME;
        @SerializedName("TNO")
        private String TNO;
        @SerializedName("Traces")
        private List<TracesBean> Traces;

        public String getTNAME() {
            return TNAME;
        }

        public void setTNAME(String TNAME) {
            this.TNAME = TNAME;
        }

        public String getTNO() {
            return TNO;
        }

        public void setTNO(String TNO) {
            this.TNO = TNO;
        }

        public List<TracesBean> getTraces() {
            return Traces;
        }

        public void setTraces(List<TracesBean> Traces) {
            this.Traces = Traces;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TNAME);
            dest.writeString(this.TNO);
            // writeList writes a count and then each element through writeValue, which stores each
            // TracesBean as a Parcelable together with its class name.
            dest.writeList(this.Traces);
        }

        public LogisticBean() {
        }

        protected LogisticBean(Parcel in) {
            this.TNAME = in.readString();
            this.TNO = in.readString();
            // readList appends into the list it is given rather than creating one, so an empty
            // list is made first; a null Traces written above therefore comes back as an empty
            // list, not null.
            this.Traces = new ArrayList<TracesBean>();
            // TracesBean's class loader lets readList resolve the class name stored for each
            // element.
            in.readList(this.Traces, TracesBean.class.getClassLoader());
        }

        public static final Creator<LogisticBean> CREATOR = new Creator<LogisticBean>() {
            @Override
            public LogisticBean createFromParcel(Parcel source) {
                return new LogisticBean(source);
            }

            @Override
            public LogisticBean[] newArray(int size) {
                return new LogisticBean[size];
            }
        };

        public static class TracesBean implements Parcelable {

            @SerializedName("AcceptStation")
            private String AcceptStation;
            @SerializedName("AcceptTime")
            private String AcceptTime;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Station is written before time, and the Parcel constructor below reads them in
                // that same order; a new field must be added at the same position in both.
                dest.writeString(this.AcceptStation);
                dest.writeString(this.AcceptTime);
            }

            public TracesBean() {
            }

            protected TracesBean(Parcel in) {
                this.AcceptStation = in.readString();
                this.AcceptTime = in.readString();
            }

            public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
                @Override
                public TracesBean createFromParcel(Parcel source) {
                    return new TracesBean(source);
                }

                @Override
                public TracesBean[] newArray(int size) {
                    return new TracesBean[size];
                }
            };
        }
    }
}
