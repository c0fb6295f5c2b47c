/*
 * Holds one video replay's details as strings: shed id, logo and name, authorship and attention
 * flags, duration, video URL and screen direction. Lombok generates the accessors and both
 * constructors, and @Keep keeps the class through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoReplayBean {
    private String attentionFlag;
    private String authorship;
    private String duration;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String videoUrl;

    private String screenDirection;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getScreenDirection() {
        return screenDirection;
    }


}
