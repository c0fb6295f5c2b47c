/*
 * Holds one shed's display data for LoftNewSearchAdapter as strings with Lombok accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.bean;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class ShedMsgBean {

    /**
     * 鸽舍特征
     */
    private String character;
    /**
     * 鸽舍粉丝数
     */
    private String numberOfFans;
    /**
     * 鸽舍Id
     */
    private String shedId;
    /**
     * 鸽舍名
     */
    private String shedName;
    /**
     * Contact number; the adapter shows it and dials it only when it is non-empty.
     */
    private String tell;


}
