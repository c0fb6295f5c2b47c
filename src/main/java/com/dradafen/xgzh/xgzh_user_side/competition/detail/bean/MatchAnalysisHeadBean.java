/*
 * Carries a match round's header fields as Lombok-generated plain data kept by @Keep; hasItEnded
 * is an int, not a boolean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchAnalysisHeadBean {

    private int hasItEnded;
    private String matchName;
    private String roundEndTime;
    private String roundId;
    private String roundName;
    private String roundStartTime;
}
