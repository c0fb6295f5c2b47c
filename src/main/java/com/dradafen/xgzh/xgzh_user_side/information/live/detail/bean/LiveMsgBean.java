/*
 * Holds three chat-related strings, set either through the constructor or through Lombok-generated
 * setters, and @Data adds equals, hashCode and toString across all three.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class LiveMsgBean {

    private String chatName;//昵称
    private String chatMsg;//聊天信息

    private String msgStr;//msg总信息

    /**
     * msgStr is stored as passed and is not built from chatName or chatMsg here.
     */
    public LiveMsgBean(String chatName, String chatMsg, String msgStr) {
        this.chatName = chatName;
        this.chatMsg = chatMsg;
        this.msgStr = msgStr;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMsg() {
        return chatMsg;
    }

    public String getMsgStr() {
        return msgStr;
    }
}
