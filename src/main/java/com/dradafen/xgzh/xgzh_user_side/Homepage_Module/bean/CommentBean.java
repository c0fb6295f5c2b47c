/*
 * Holds one comment's data as String fields plus one boolean flag. Lombok generates accessors,
 * equals/hashCode, toString, a no-argument constructor and a constructor taking every field in
 * declaration order.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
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
     * For a boolean named like this, Lombok generates isShowAll() and setShowAll(boolean), not
     * getIsShowAll(); it is the only non-String field.
     */
    private boolean isShowAll;
}
