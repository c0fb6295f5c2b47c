package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One live room of a loft's live tab (shed/v3/liveRoom, paged under data.records).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ShelfLiveBean {

    private String id;

    private String name;
    //封面图片url
    private String coverUrl;

    private String shedLogo;
    //"1" 预告，"2" 直播中，"4" 回放
    private String status;
    //"1" 竖屏，"2" 横屏
    private String screenDirection;

    private String date;
    //回放时长
    private String duration;
}
