/*
 * Mutable holder of a live preview's string fields, including its status and start time, with
 * accessors and constructors generated by Lombok.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LivePreviewBean {

    private String authorship;
    private String coverUrl;
    private String id;
    private String name;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String startTime;
    private String status;
    private String screenDirection;
}
