/*
 * Holds one video entry of an author's list as plain strings, counts and the live flag included;
 * Lombok generates accessors and both constructors, and @Keep keeps the class through shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class AuthorVideoBean {

    private String coverUrl; //视频列表封面
    private String id;  //视频文章ID
    private String isLive;  //是否直播
    private String likeNum;  //点赞数量
    private String readNum; //阅读数量
    private String shedId;  //教学点id
    private String shedLogo;  //教学点LOGO
    private String shedName; //教学点名称
    private String title;  //文章标题
    private String duration;  //视频时长

}
