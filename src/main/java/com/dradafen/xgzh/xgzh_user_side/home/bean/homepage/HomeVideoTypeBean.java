/*
 * Data holder for one home-page video item, with Lombok-generated accessors and constructors, kept
 * intact by @Keep through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class HomeVideoTypeBean {
    /**
     * The generated all-args constructor takes these fields in declaration order, so reordering
     * them changes its parameters.
     */
    private int progress;
    private boolean needShow;
    private String videoUrl;
    private String coverImage;
    private String id;
    private String title;
    private String type;
    private String shedLogo;
    private String shedName;
    private int isLive;
    private String screenDirection;
}
