package com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields mirror the response keys one to one: id is the video id, and shedLogo and shedName
 * describe the venue that published it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class AttentionMatchVideoBean {
    /**
     * coverUrl : 封面Url
     * id : 视频id
     * shedLogo : 发表球馆logo
     * shedName : 发表球馆名称
     * tag : 联赛
     */
    private String coverUrl;
    private String id;
    private String shedLogo;
    private String shedName;
    private String tag;
}
