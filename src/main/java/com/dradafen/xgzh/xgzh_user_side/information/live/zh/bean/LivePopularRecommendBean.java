/*
 * Holds one recommended live item; Lombok generates accessors, equals, hashCode, toString and both
 * constructors, and @Keep guards it from shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LivePopularRecommendBean {
    private String attentionFlag;
    private String authorship;
    private String coverUrl;
    private String date;
    private String duration;
    private String id;
    private String name;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String startTime;
    /**
     * Picks the card delegate: "1" to Two, "2" to One, "4" to Four.
     */
    private String status;
    private String videoUrl;
    private String screenDirection;
}
