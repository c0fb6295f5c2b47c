package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本周配比及鸽子
 */
@Keep
@Data
@NoArgsConstructor
public class HomeMarryBean {

    /**
     * matchNum : 配比数量
     * pigeonNum : 鸽子数量
     */

    private String matchNum;
    private String pigeonNum;
    public HomeMarryBean(String matchNum, String pigeonNum) {
        this.matchNum = matchNum;
        this.pigeonNum = pigeonNum;
    }
}
