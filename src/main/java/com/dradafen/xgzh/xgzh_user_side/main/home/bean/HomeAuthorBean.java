package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 投稿者
 */
@Keep
@Data
@NoArgsConstructor
public class HomeAuthorBean {

    /**
     * isAttention : “未关注”或者“已关注”
     * authorship : 作者等级
     * avatar : 作者头像
     * authorId : 作者id
     * username : 作者昵称
     */

    private String isAttention;
    private String authorship;
    private String avatar;
    private String authorId;
    private String username;


    public HomeAuthorBean(String isAttention, String authorship, String avatar, String authorId, String username) {
        this.isAttention = isAttention;
        this.authorship = authorship;
        this.avatar = avatar;
        this.authorId = authorId;
        this.username = username;
    }
}
