/*
 * Holds a paged response of message records as three nested Lombok data classes: the outer result
 * carries msg and code strings plus a MessagesBean, which carries four int counters and a list of
 * RecordsBean entries.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class MessageTypeListResult {

    private String msg;
    private String code;
    private MessagesBean page;

    @Data
    @Keep
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MessagesBean {

        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Stays null after the no-args constructor until it is set.
         */
        private List<RecordsBean> records;

        @Data
        @Keep
        @AllArgsConstructor
        @NoArgsConstructor
        public static class RecordsBean {

            private String content;
            private String createId;
            private String createName;
            private String createTime;
            private String delFlag;
            private int hasRead;
            /**
             * Declared long, unlike the int fields such as hasRead, type and typeSub.
             */
            private long id;
            private String mode;
            private String relationId;
            private String sendId;
            private String sendName;
            private String sendTime;
            private String status;
            private String timing;
            private String title;
            private int type;
            private int typeSub;
            private String updateId;
            private String updateTime;
            private String img;
            private String video;
            private String coverUrl;
            private String logo;
            private String articleType;
            private String dataArticleId;
            private String screenDirection;
        }
    }
}
