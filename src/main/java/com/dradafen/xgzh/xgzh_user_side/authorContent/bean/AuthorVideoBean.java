/*
 * Holds one author video for AuthorVideoAdapter. Unlike the article bean, the like and read counts
 * are Strings, so the adapter tests the like count by text comparison with "0".
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthorVideoBean {

    /**
     * 封面图片
     */
    private String coverUrl;
    /**
     * 视频id
     */
    private String id;
    /**
     * 是否直播
     */
    private String isLive;
    /**
     * 点赞数
     */
    private String likeNum;
    /**
     * 阅读数
     */
    private String readNum;
    /**
     * 栏目id
     */
    private String shedId;
    /**
     * 栏目图标
     */
    private String shedLogo;
    /**
     * 栏目名称
     */
    private String shedName;
    /**
     * 标题
     */
    private String title;
    /**
     * 时长
     */
    private String duration;


}
