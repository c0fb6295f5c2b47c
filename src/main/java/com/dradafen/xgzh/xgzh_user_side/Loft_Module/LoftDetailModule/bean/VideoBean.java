/*
 * Lombok data holder for one video item: its cover URL, a duration kept as text, an id and a
 * title.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 阁楼详情-视频
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoBean {
    private String coverUrl;
    private String duration;
    private String id;
    private String title;
}
