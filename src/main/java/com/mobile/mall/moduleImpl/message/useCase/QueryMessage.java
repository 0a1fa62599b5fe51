/*
 * Gson maps the "data" array into Message entries, each holding an id, a title, a creation time
 * and a state, all as strings. state has a setter, so a list can change it locally without
 * fetching again.
 */
package com.mobile.mall.moduleImpl.message.useCase;

import com.google.gson.annotations.SerializedName;
import com.mobile.mall.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of index/listMessage.do: one page of messages. state "1" marks one not read yet.
 */
public class QueryMessage extends CommonResponse {
    @SerializedName("data")
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }

    public static class Message {
        @SerializedName("MESSAGECENTER_ID")
        private String messageCenterId;
        @SerializedName("TITLE")
        private String title;
        @SerializedName("CREATETIME")
        private String createtime;
        /**
         * Compared as text, not as a number.
         */
        @SerializedName("STATE")
        private String state;

        public String getMessageCenterId() {
            return messageCenterId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getState() {
            return state;
        }

        /**
         * Updates only this local copy; the server's state is not touched.
         */
        public void setState(String state) {
            this.state = state;
        }
    }
}
