/*
 * Holds one announcement as plain strings, so read counts and times stay unparsed text. Lombok
 * generates accessors, equals, hashCode, toString and both constructors; the all-args one takes
 * fields in declaration order.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class AnnouncementBean {
    /**
     * 动态线标识
     */
    private String dynamicSign ;
    private String id ;
    private String imageUrl ;
    /**
     * 已读人数
     */
    private String readNum ;
    /**
     * 发布时间
     */
    private String releaseTime ;
    /**
     * 社团名称
     */
    private String shedName ;
    private String title ;
    private String articleType ;
    private String dataArticleId ;
}
