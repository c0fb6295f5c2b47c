/*
 * Holds one chat message's sender name, text and numeric type, with value equality over all three
 * fields so equal messages match in hashed collections.
 */
package com.dradafen.xgzh.xgzh_user_side.live.tencent.common.msg;

/**
 * 功能: 腾讯直播相关bean
 */

public class TCChatEntity {
    private String name;
    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public String getName() {
        // A null name reads back as an empty string, yet equals and hashCode use the raw field, so
        // a null name and an empty one are not equal.
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TCChatEntity)) return false;

        TCChatEntity that = (TCChatEntity) o;

        if (getType() != that.getType()) return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;

    }

    @Override
    public int hashCode() {
        // Combines name, content and type with the multiplier 31, treating a null field as 0; it
        // must stay consistent with equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
