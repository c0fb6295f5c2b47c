/*
 * Holds one earthquake record from the earthquake query, with every value kept as a string, plus a
 * nested list of magnitude and origin-time pairs; Lombok generates its accessors, equality and
 * both constructors, and @Keep stops the shrinker from removing it.
 */
package com.dradafen.xgzh.xgzh_user_side.map.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地震灾害需要的数据对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class EarthquakeBean {
    /**
     * Field order here fixes the parameter order of the generated all-arguments constructor, so
     * reordering fields changes what its callers pass.
     */
    private String adcode;
    private String earthquakes;
    private String epicenter;
    private String lat;
    private String lon;
    private String numMag;
    private String origTime;
    private String serNum;
    private String pName;
    private String cName;
    private String updateTime;
    private String depth;
    private List<EarthquakeSorceSonVoBean> earthquakeSorceSonVo;
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class EarthquakeSorceSonVoBean {
        private String numMag;
        private String origTime;
    }
}
