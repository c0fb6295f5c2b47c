/*
 * Serializable holder with the same four string fields, and the same generated methods, as
 * OpenLiveEvent.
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
public class OpenNewLiveEvent implements Serializable {
    private String liveId;
    private String   CoverUrl;
    private String   shedLogo;
    private String   screenDirection;
}
