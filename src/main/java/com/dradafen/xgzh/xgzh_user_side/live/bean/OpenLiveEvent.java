/*
 * Serializable holder of a live's id, cover, logo and screen direction, with Lombok accessors and
 * both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OpenLiveEvent implements Serializable {
    private String liveId;
    /**
     * Lombok derives getCoverUrl and setCoverUrl from this capitalised name.
     */
    private String   CoverUrl;
    private String   shedLogo;
    private String   screenDirection;
}
