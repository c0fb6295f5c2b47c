/*
 * Holds one loft's details: contact, size, capacity, location, type, notice and follower figures,
 * with Lombok-generated accessors and constructors, and @Keep preserving it through shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Keep
public class LoftDetailBean {

    /**
     * address : 地址
     * tell : 电话
     * acreage : 面积
     * limitedNumber : 限养数量
     * buildYear : 建成年份
     * name : 舍名称
     * notice : 公告
     * shedType : 经营类型
     * operationLevel : 经营级别
     */
    private String address;
    private String tell;
    private String acreage;
    private String limitedNumber;
    /**
     * Longitude, like lat below, is a string, so it must be parsed before any numeric or map use.
     */
    private String lon;
    private String buildYear;
    private String isAttention;
    private String name;
    private String supervise;
    private String numOfFans;
    private String logo;
    private String id;
    private String dynamicNum;
    private String lat;
    private String notice;
    private String shedType;
    private String operationLevel;

}
