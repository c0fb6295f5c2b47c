package com.dradafen.xgzh.xgzh_user_side.attention.match.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述：关注赛事模块 视频bean
 * @Keep 防止反射混淆
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AttentionMatchVideoBean {

    /**
     * coverUrl : 封面
     * id : 视频id
     * shedLogo : 馆logo
     * shedName : 馆名
     * tag : 标签
     */

    private String coverUrl;
    /**
     * All fields are Strings with no defaults; any may be null when absent from the response, so
     * guard before display.
     */
    private String id;
    private String shedLogo;
    private String shedName;
    private String tag;
}
