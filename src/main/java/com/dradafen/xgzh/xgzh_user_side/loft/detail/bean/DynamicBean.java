/*
 * Plain data holder for one post, where every value is text except the boolean needPlay, and
 * Lombok generates the accessors, equals, hashCode, toString and both an empty and an all-fields
 * constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Explanation:
 * 鸽舍动态帖子
 * @Keep 混淆注解保留
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class DynamicBean {
    /**
     * Counts such as commentNum, likeNum and readNum are strings, so arithmetic needs parsing
     * first; the all-fields constructor takes parameters in declaration order, so reordering
     * fields changes its signature.
     */
    private String commentNum;
    private String duration;
    private String id;
    private String imageUrl;
    private String isVideo;
    private String likeNum;
    private String readNum;
    private String releaseTime;
    private String shedAbbreviation;

    private String shedLogo;
    private String title;
    /**
     * 视频url
     */
    private String videoUrl;
    /**
     * 是否拨放
     */
    private boolean needPlay;
    /**
     * 文章类型
     */
    private String articleType;

    /**
     * 文章的Id
     */
    private String dataArticleId;
}
