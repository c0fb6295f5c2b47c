/*
 * Empty class with no fields or behaviour; @Keep keeps it through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome;

import android.support.annotation.Keep;

@Keep
public class CompetitionEvent {
}
