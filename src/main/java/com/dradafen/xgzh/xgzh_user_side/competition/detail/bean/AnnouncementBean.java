/*
 * Holds the data for one announcement or article entry, such as its poster image, read count,
 * release time, host and title. Lombok generates the accessors and both constructors, and @Keep
 * stops the class from being removed or renamed when code shrinking is applied.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class AnnouncementBean {

    /**
     * 动态签名
     */
    private String dynamicSign;

    /**
     * id
     */
    private String id;

    /**
     * 海报图
     */
    private String imageUrl;

    /**
     * 总阅读量
     */
    private String readNum;

    /**
     * 发布日期
     */
    private String releaseTime;

    /**
     * 举办单位
     */
    private String shedName;

    /**
     * 赛事标题
     */
    private String title;

    /**
     * 文章类型
     */
    private String articleType;

    /**
     * 第三方文章id
     */
    private String dataArticleId;

}
