package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A match of the loft that is under way (app/api/match/ongoingMatch/{shedId}).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class RaceInProgressBean {

    private String matchId;

    private String matchName;
}
