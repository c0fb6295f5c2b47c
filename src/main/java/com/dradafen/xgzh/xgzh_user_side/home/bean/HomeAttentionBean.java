/*
 * Plain data holder for one item's counts, times, media URLs, title and source logo, all as
 * strings except the needPlay flag.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeAttentionBean {

    /**
     * The all-arguments constructor takes fields in this declaration order, so reordering or
     * adding fields changes its signature.
     */
    private String commentNum;
    private String duration;
    private String id;
    private String imageUrl;
    private String isVideo;
    private String likeNum;
    private String readNum;
    private String releaseTime;
    private String shedAbbreviation;
    private String shedLogo;
    private String title;
    private String videoUrl;
    private boolean needPlay;
    private String articleType;
    private String dataArticleId;
}
