/*
 * Carries ten string fields, with startTime, status and screenDirection kept as raw text rather
 * than parsed types, so any comparison or branching on them happens in the caller. Unlike the
 * organizer bean and the open event, it is not Serializable, so it cannot be passed with
 * putSerializable. Lombok adds setters, equals, hashCode, toString and the no-argument constructor
 * alongside the hand-written getters.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预览
 */
@Data
@NoArgsConstructor
@Keep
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

    /**
     * Takes all ten fields by position. shedId, shedLogo and shedName sit between name and
     * startTime, so call sites must follow this exact order.
     */
    public LivePreviewBean(String authorship, String coverUrl, String id, String name, String shedId, String shedLogo, String shedName, String startTime, String status, String screenDirection) {
        this.authorship = authorship;
        this.coverUrl = coverUrl;
        this.id = id;
        this.name = name;
        this.shedId = shedId;
        this.shedLogo = shedLogo;
        this.shedName = shedName;
        this.startTime = startTime;
        this.status = status;
        this.screenDirection = screenDirection;
    }

    public String getAuthorship() {
        return authorship;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public String getShedName() {
        return shedName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getScreenDirection() {
        return screenDirection;
    }
}
