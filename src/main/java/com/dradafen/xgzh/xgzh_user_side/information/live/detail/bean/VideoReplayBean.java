/*
 * Holds the replay details of one live broadcast as eight plain strings, each read and written
 * through its own getter and setter, and is the value handed to
 * VideoReplayContract.View.showVideoReplay.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoReplayBean {

    /**
     * attentionFlag : string
     * authorship : string
     * duration : string
     * shedId : string
     * shedLogo : string
     * shedName : string
     * videoUrl : string
     * screenDirection : string  屏幕方向
     */

    private String attentionFlag;
    private String authorship;
    private String duration;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String videoUrl;
    private String screenDirection;

    /**
     * The getters and setters store and return the reference as given, with no checks, so a null
     * stays null.
     */
    public String getAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(String attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public String getAuthorship() {
        return authorship;
    }

    public void setAuthorship(String authorship) {
        this.authorship = authorship;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public void setShedLogo(String shedLogo) {
        this.shedLogo = shedLogo;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getScreenDirection() {
        return screenDirection;
    }

    public void setScreenDirection(String screenDirection) {
        this.screenDirection = screenDirection;
    }
}
