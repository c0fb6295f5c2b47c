/*
 * Holds one feed entry with its counts, timing, media links and shed details; Lombok generates
 * accessors, equality, toString and both constructors, and @Keep stops shrinking from removing or
 * renaming it.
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
public class DynamicBean {
    private String        commentNum;
    private String        duration;
    private String        id;
    private String        imageUrl;
    private String        isVideo;
    private String        likeNum;
    private String        readNum;
    private String        releaseTime;
    private String        shedAbbreviation;
    private String        shedLogo;
    private String        title;
    private String        videoUrl;
    /**
     * Starts false when built with the no-args constructor.
     */
    private boolean        needPlay;//是否播放
    private String articleType;// 资讯类型
    private String dataArticleId;// 资讯ID
}
