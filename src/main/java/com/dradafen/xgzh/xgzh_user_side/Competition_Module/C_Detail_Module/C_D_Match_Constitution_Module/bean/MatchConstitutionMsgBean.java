package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
@AllArgsConstructor
public class MatchConstitutionMsgBean {

    /**
     * All values, ids and dates included, are held as strings, so any date or status comparison
     * must parse them first.
     */
    private String id;   // 赛事Id
    private String name;  // 赛事名称
    /**
     * startDate : 赛程开始时间
     * endDate : 赛程结束时间
     * type : 赛程类型
     * status : 赛程状态
     */
    private String startDate;
    private String endDate;
    private String type;
    private String status;
    /**
     * liveId : 直播id，接口id
     * matchId : 巡回赛id，接口id
     * auctionId : 拍卖id，接口id
     * coverUrl : 图片地址  赛事海报
     * shedLogo : 赛会logo
     * trainingId : 操练赛id
     * shedId : 赛会id
     * screenDirection : 屏幕方向
     */
    private String liveId;
    private String matchId;
    private String auctionId;
    private String coverUrl;
    private String shedLogo;
    private String trainingId;
    /**
     * roundId has no entry in the field notes above.
     */
    private String roundId;
    private String shedId;
    private String screenDirection;


}
