/*
 * Mutable holder for one home-page video item, with Lombok accessors and both an empty and an
 * all-fields constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class HomeVideoTypeBean {
    private int progress;
    /**
     * Lombok names this boolean's getter isNeedShow.
     */
    private boolean needShow;
    private String videoUrl;
    private String coverImage;
    private String id;
    private String title;
    private String type;
    private String shedLogo;
    private String shedName;
    /**
     * This is an int, so Lombok generates getIsLive rather than a boolean-style accessor.
     */
    private int isLive;
    private String screenDirection;
}
