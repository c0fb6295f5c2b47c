/*
 * Holds a reply listing unread-message entries as DataBean items, each with time, content, num and
 * type. Lombok generates the accessors and constructors, and @Keep keeps both classes through code
 * shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MessageList_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageNoReadResult {

    private String msg;
    private String code;
    private List<DataBean> data;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DataBean {

        private String time;
        private String content;
        private int num;
        private int type;

    }
}
