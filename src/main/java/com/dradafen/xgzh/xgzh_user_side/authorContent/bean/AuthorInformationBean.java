package com.dradafen.xgzh.xgzh_user_side.authorContent.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/*
 * 作者用户信息
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthorInformationBean {
    /**
     * 是否关注
     */
    private int isAttention;
    /**
     * 资讯数
     */
    private int informationNum;
    /**
     * 粉丝数
     */
    private int numOfFans;
    /**
     * 视频数
     */
    private int videoNum;
    /**
     * 直播数
     */
    private int liveNum;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 作者id
     */
    private String authorId;
    /**
     * 作者名字
     */
    private String username;
    /**
     * 作者认证
     */
    private String authentication;


}
