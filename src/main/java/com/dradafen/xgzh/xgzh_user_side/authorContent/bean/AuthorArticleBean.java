/*
 * Holds one author article for the list adapter. Lombok generates the accessors and both
 * constructors. The adapter uses only the first entry of imgList as the cover and prints the three
 * int counts as text.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthorArticleBean {
    /**
     * 评论数
     */
    private int commentNum;
    /**
     * 作者文章id
     */
    private String id;
    /**
     *  图片数量
     */
    private int imgNum;
    /**
     * 是否有语音
     */
    private String isAudio;
    /**
     * 点赞数
     */
    private int likeNum;
    /**
     * 阅读数
     */
    private int readNum;
    /**
     * 栏目名称
     */
    private String shedName;
    /**
     * 标题
     */
    private String title;

    /**
     * 封面图片
     */
    private List<String> imgList;
    /**
     * 文章类型
     */
    private String articleType;
    /**
     * 文章数据标识
     */
    private String dataArticleId;

}
