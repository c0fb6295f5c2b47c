package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * explain:   赛事奖项实体类
 */
@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class AwardsBean {

    /**
     * 获奖名单
     */
    private String awards;

    /**
     * 冠军
     */
    private String champion;

    /**
     * 竞赛规程
     */
    private String competitionRules;

    /**
     * 参赛项目
     */
    private int count;

    /**
     * id
     */
    private String id;

    /**
     * 获奖项目
     */
    private String matchItem;

    /**
     * 亚军
     */
    private String secondPlace;

    /**
     * 季军
     */
    private String thirdPlace;

    /**
     * 获奖名单图片路径地址
     */
    private String winnersListPath;

    /**
     * 获奖名单excelFileId
     */
    private long excelFileId;

}
