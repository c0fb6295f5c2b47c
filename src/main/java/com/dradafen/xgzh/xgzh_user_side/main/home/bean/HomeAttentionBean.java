package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 你关注的人是
 */
@Keep
@Data
@NoArgsConstructor
public class HomeAttentionBean {

    /**
     * commentNum : 评论数
     * duration : 时长
     * id : 文章id
     * imageUrl : 图片链接
     * isVideo : 视频：1, 音频：2，文章：3
     * likeNum : 点赞数
     * readNum : 浏览数
     * releaseTime : 发布时间
     * shedAbbreviation : 舍简称
     * shedLogo : 舍图标
     * title : 标题
     * videoUrl : 视频URL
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
    private String videoUrl;
    private boolean needPlay;
    private String articleType;
    private String dataArticleId;


    public HomeAttentionBean(String commentNum, String duration, String id, String imageUrl, String isVideo, String likeNum, String readNum, String releaseTime, String shedAbbreviation, String shedLogo, String title, String videoUrl, boolean needPlay, String articleType, String dataArticleId) {
        this.commentNum = commentNum;
        this.duration = duration;
        this.id = id;
        this.imageUrl = imageUrl;
        this.isVideo = isVideo;
        this.likeNum = likeNum;
        this.readNum = readNum;
        this.releaseTime = releaseTime;
        this.shedAbbreviation = shedAbbreviation;
        this.shedLogo = shedLogo;
        this.title = title;
        this.videoUrl = videoUrl;
        this.needPlay = needPlay;
        this.articleType = articleType;
        this.dataArticleId = dataArticleId;
    }
}
