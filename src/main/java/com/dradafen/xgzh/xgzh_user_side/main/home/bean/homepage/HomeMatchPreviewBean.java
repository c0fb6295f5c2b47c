package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One upcoming match entry; same keys as a live entry without the pigeon counts, plus laterDays.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMatchPreviewBean {

    /**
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
     */

    private String flyTime;
    private int isAttention;
    private String matchId;
    private String matchName;
    private String roundId;
    private String roundName;
    private String shedId;
    private String ullage;
    /**
     * Held as long though the sample shows an int; a missing key gives 0.
     */
    private long laterDays;

}
