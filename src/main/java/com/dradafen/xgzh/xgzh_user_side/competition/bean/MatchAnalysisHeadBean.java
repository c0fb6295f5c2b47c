/*
 * Holds a match round's header data: match and round names, round id, start and end times as
 * strings, plus an int end flag.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class MatchAnalysisHeadBean {


    /**
     * hasItEnded : 1
     * matchName :
     * roundEndTime :
     * roundId :
     * roundName :
     * roundStartTime :
     */

    private int hasItEnded;
    private String matchName;
    private String roundEndTime;
    private String roundId;
    private String roundName;
    private String roundStartTime;
}
