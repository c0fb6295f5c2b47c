package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class HomeNoReadMsgNumBean {


    /**
     * num : 消息数量
     */

    private String num;


    public HomeNoReadMsgNumBean(String num) {
        this.num = num;
    }
}
