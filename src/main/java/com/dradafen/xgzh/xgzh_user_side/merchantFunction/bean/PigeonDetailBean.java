package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

/**
 * 鸽子详情
 */
@Data
@Keep
public class PigeonDetailBean {
    /**
     * 鸽子Id
     */
    private int minggeId;
    /**
     * 脚环号
     */
    private String footNo;
    /**
     * 鸽子昵称
     */
    private String name;
    /**
     * 店铺id
     */
    private int shopId;
    /**
     * 性别
     */
    private int gender;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 价格
     */
    private double price;
    /**
     * 数据是否有效
     */
    private int queryValid;
    /**
     * 羽色
     */
    private String feather;
    /**
     * 眼沙
     */
    private String eye;
    /**
     * 血统
     */
    private String ancestry;
    /**
     * 来源id
     */
    private int sourceId;
    /**
     * 来源
     */
    private String source;
    /**
     * 属地id
     */
    private int countryId;
    /**
     * 属地
     */
    private String country;
    /**
     * 教育师
     */
    private String educator;
    /**
     * 其他
     */
    private String otherDesc;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 可否出售
     */
    private String isSell;
    /**
     * 活动id
     */
    private String activityId;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 活动链接
     */
    private String activityLink;
    /**
     * 图片集合
     */
    private List<ImageUrlListBean> imageUrlList;
}
