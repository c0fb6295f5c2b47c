/*
 * Holds the data for one competition video, namely its cover URL, duration, id and title, all kept
 * as strings. The video adapter reads these fields through the getters that Lombok generates.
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
public class CompetitionVideoBean {

    /**
     * 封面地址
     */
    private String coverUrl;

    /**
     * 时长
     */
    private String duration;

    /**
     * id
     */
    private String id;

    /**
     * 标题
     */
    private String title;

}
