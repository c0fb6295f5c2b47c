/*
 * Holds one comment or reply as string fields plus a display flag. Lombok generates the accessors
 * and both constructors, and @Keep stops code shrinking from removing the class.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 用户评论
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommentBean {
    private String avatar;
    private String commentId;
    private String content;
    private String createTime;
    private String delFlag;
    private String parentId;
    private String replyUserId;
    private String replyUserName;
    private String shedAdviceId;
    private String showTime;
    private String status;
    private String updateTime;
    private String userId;
    private String username;
    private String replyNum;
    private String replyContent;
    /**
     * Lombok names this boolean's getter isShowAll() and its setter setShowAll(), dropping the is
     * prefix for the setter.
     */
    private boolean isShowAll;

}
