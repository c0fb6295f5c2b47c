/*
 * Summary of one pigeon in a shop's management list, holding id, foot number, name, price, images
 * and int flags for review, draft and sale; its minggeId is a long, wider than PigeonDetailBean's
 * int.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class PigeonManageBean {
    /**
     * 鸽子id
     */
    private long minggeId;
    /**
     * 脚环号
     */
    private String footNo;
    /**
     * 是否审核
     */
    private int isCheck;
    /**
     * 正常出售价格
     */
    private double price;
    /**
     * 图片
     */
    private String imageUrl;
    /**
     * 所有图片
     */
    private String imageAllUrl;
    /**
     * Nickname of the pigeon, matching PigeonDetailBean's name field.
     */
    private String name;
    /**
     * 是否草稿
     */
    private int isDraft;
    /**
     * 是否售出
     */
    private int isSale;
    /**
     * 所属店铺id
     */
    private int shopId;
    /**
     * 可否出售
     */
    private String isSell;
    /**
     * 竞拍活动id
     */
    private String activityId;
}
