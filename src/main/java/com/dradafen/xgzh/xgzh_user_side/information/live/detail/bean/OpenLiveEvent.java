/*
 * Serializable carrier for four strings, created with the all-fields constructor or filled through
 * Lombok setters after the no-argument one.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class OpenLiveEvent implements Serializable {

    private String liveId;
    /**
     * Because the field name is capitalised, the hand-written getter and the Lombok setter are
     * still named getCoverUrl and setCoverUrl.
     */
    private String CoverUrl;
    private String shedLogo;
    private String screenDirection;

    public OpenLiveEvent(String liveId, String coverUrl, String shedLogo, String screenDirection) {
        this.liveId = liveId;
        // The parameter differs from the field only in case, so this bare name already refers to
        // the field.
        CoverUrl = coverUrl;
        this.shedLogo = shedLogo;
        this.screenDirection = screenDirection;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public String getScreenDirection() {
        return screenDirection;
    }

}
