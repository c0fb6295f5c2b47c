package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One article of a loft's news tab (shed/newsAndInformation, paged under data.records).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class NewBean {

    private String id;

    private String title;
    //封面图片url
    private String imageUrl;
    //发布时间
    private String releaseTime;
    //阅读数，整数字符串
    private String readNum;
    //"2" 为网页文章，以 dataArticleId 打开
    private String articleType;

    private String dataArticleId;
}
