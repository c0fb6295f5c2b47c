package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 记录未读消息数量的bean类
 *
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class NumOfUnreadMsgBean {
    private String msg;
    private String code;
    private DataBean data;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DataBean {
        /**
         * The count arrives as text; nothing here checks that it is numeric or non-empty.
         */
        private String num;
    }
}
