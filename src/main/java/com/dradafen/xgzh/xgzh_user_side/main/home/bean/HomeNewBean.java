package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新鲜发表
 */
@Keep
@Data
@NoArgsConstructor
public class HomeNewBean {


    /**
     * commentNum : 文章评论数
     * id : 文章id
     * imgList : 文章图片链接
     * imgNum : 图片总数
     * isAudio : 0否1是
     * likeNum : 点赞数
     * readNum : 文章浏览数
     * shedName : 舍名
     * title : 文章标题
     */

    private String commentNum;
    private String id;
    private List<String> imgList;
    private String imgNum;
    private String isAudio;
    private String likeNum;
    private String readNum;
    private String shedName;
    private String title;
    private int isAllTop;
    private String articleType;
    private String dataArticleId;


    public HomeNewBean(String commentNum, String id, List<String> imgList, String imgNum, String isAudio, String likeNum, String readNum, String shedName, String title, int isAllTop, String articleType, String dataArticleId) {
        this.commentNum = commentNum;
        this.id = id;
        this.imgList = imgList;
        this.imgNum = imgNum;
        this.isAudio = isAudio;
        this.likeNum = likeNum;
        this.readNum = readNum;
        this.shedName = shedName;
        this.title = title;
        this.isAllTop = isAllTop;
        this.articleType = articleType;
        this.dataArticleId = dataArticleId;
    }
}
