package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMatchLiveBean {

    /**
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
     */

    private int collectPigeon;
    private String flyTime;
    private int homingPigeon;
    private String homingRate;
    /**
     * Numeric flag taken as sent, not a boolean; missing means 0.
     */
    private int isAttention;
    private String matchId;
    private String matchName;
    private String roundId;
    private String roundName;
    private String shedId;
    private String ullage;

}
