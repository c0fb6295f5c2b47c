package com.dradafen.xgzh.xgzh_user_side.main.my.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取微信绑定状态
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class BindWXBean {

    /**
     * 地区
     */
    private String area;
    /**
     * 微信昵称
     */
    private String weixinNickName;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 微信OpenId
     */
    private String openId;
    /**
     * 微信UnionId
     */
    private String unionId;
    /**
     * 是否已绑定
     */
    private int bindFlag;

}
