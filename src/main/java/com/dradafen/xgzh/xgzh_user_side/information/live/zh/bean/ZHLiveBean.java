/*
 * Data bound by ZhLiveHorAdapter; Lombok generates accessors and constructors, and @Keep guards
 * against shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class ZHLiveBean {
    private String authorship;
    private String id;
    /**
     * Only "1" turns on the live indicators.
     */
    private String liveFlag;
    private String logo;
    private String startTime;
}
