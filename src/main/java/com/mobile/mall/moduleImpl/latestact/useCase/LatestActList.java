/*
 * Gson maps the reply's "data" array into Act entries, each holding an id, a picture and a title
 * read from upper-case keys, all as strings. result and msg come from CommonResponse.
 */
package com.mobile.mall.moduleImpl.latestact.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of index/listInformation.do: one page of activities.
 */
public class LatestActList extends CommonResponse {
    /**
     * Stays null when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    private List<Act> data;

    public List<Act> getData() {
        return data;
    }

    public static class Act {
        @SerializedName("INFORMATION_ID")
        private String informationId;
        @SerializedName("SHOWPIC")
        private String showPic;
        @SerializedName("TITLE")
        private String title;

        public String getInformationId() {
            return informationId;
        }

        public String getShowPic() {
            return showPic;
        }

        public String getTitle() {
            return title;
        }
    }
}
