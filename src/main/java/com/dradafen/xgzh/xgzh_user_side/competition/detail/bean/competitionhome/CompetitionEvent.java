/*
 * Declares an empty type; @Keep retains it through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome;

import androidx.annotation.Keep;

@Keep
public class CompetitionEvent {
}
