/*
 * Holds one regional entry: a feather number with a region's name, code and map link.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：区划排名Bean
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PigeonRegionalBean {
    /**
     * featherNum : FZ-30500
     * mapUrl :
     * regionCode :
     * regionName : 湖南人
     */

    private String featherNum;
    /**
     * mapUrl and regionCode are empty in the sample, so only regionName is there to show.
     */
    private String mapUrl;
    private String regionCode;
    private String regionName;
}
