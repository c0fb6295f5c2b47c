/*
 * Plain data holder for five strings, filled either by the all-fields constructor or by the
 * no-argument constructor followed by Lombok-generated setters. The getters are written by hand,
 * and @Data still adds setters, equals, hashCode and toString over all fields.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class LiveEndBean {

    private String duration;
    private String coverUrl;
    private String shedLogo;
    private String shedId;
    private String shedName;

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public LiveEndBean(String duration, String coverUrl, String shedLogo, String shedId, String shedName) {
        this.duration = duration;
        this.coverUrl = coverUrl;
        this.shedLogo = shedLogo;
        this.shedId = shedId;
        this.shedName = shedName;
    }

    public String getDuration() {
        return duration;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }
}
