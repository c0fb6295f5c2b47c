package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述:
 * 打开新直播间的事件
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class OpenNewLiveEvent  implements Serializable{

    //直播间ID
    private String liveId;

    //封面图
    private String CoverUrl;

    //堂口头像
    private String shedLogo;

    //横竖屏
    private String screenDirection;

}
