package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Home match section. Lists are null, not empty, when absent from the JSON; total is a plain int
 * and defaults to 0 when missing.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMatchBean {

    /**
     {
     "liveListEvents": [
     {
     "collectPigeon": 0,
     "flyTime": "string",
     "homingPigeon": 0,
     "homingRate": "string",
     "isAttention": 0,
     "matchId": "string",
     "matchName": "string",
     "roundId": "string",
     "roundName": "string",
     "shedId": "string",
     "ullage": "string"
     }
     ],
     "previewListEvents": [
     {
     "flyTime": "string",
     "isAttention": 0,
     "matchId": "string",
     "matchName": "string",
     "roundId": "string",
     "roundName": "string",
     "shedId": "string",
     "ullage": "string",
     "laterDays":0
     }
     ],
     "total": 0
     }
     */

    private List<HomeMatchLiveBean> liveListEvents;
    private List<HomeMatchPreviewBean> previewListEvents;
    /**
     * Taken as sent by the server, not computed from the two list sizes here.
     */
    private int total;

}
