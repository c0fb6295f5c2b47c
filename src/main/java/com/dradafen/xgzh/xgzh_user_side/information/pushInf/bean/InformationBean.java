package com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean;

import java.util.List;

/**
 * One page of the message centre (message/allMessages): the messages of the chosen type, the page
 * numbers, and the unread count of each message type.
 */
public class InformationBean {

    private int current;
    private int pages;
    private List<RecordsBean> records;
    private List<NoReadNumBean> noReadNum;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public List<NoReadNumBean> getNoReadNum() {
        return noReadNum;
    }

    /**
     * One message. type: 1 match news, 2 training, 3 articles and videos, 4 events, 5 system,
     * 100 the list's end row (made on the phone). typeSub names the screen it opens, relationId the
     * thing shown there ("-1" for none).
     */
    public static class RecordsBean {
        private String id;
        private int type;
        private int typeSub;
        private String title;
        private String content;
        private String createTime;
        private String img;
        private String logo;
        private String relationId;
        private String articleType;
        private String dataArticleId;
        private String screenDirection;
        private int isRead;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTypeSub() {
            return typeSub;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImg() {
            return img;
        }

        public String getLogo() {
            return logo;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getDataArticleId() {
            return dataArticleId;
        }

        public String getScreenDirection() {
            return screenDirection;
        }

        public int getIsRead() {
            return isRead;
        }
    }

    /**
     * The unread messages of one type (type 0: all types).
     */
    public static class NoReadNumBean {
        private int type;
        private int num;

        public int getType() {
            return type;
        }

        public int getNum() {
            return num;
        }
    }
}
