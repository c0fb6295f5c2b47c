/*
 * Holds one score row for a round, using Lombok for accessors and constructors. It overrides
 * equals and hashCode by hand, so collections treat rows with the same footNo as one entry.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MatchScoreBean {


    private String backtime;
    private String timeCost;
    private String backtimeD;
    private String feather;
    private String footNo;
    private String id;
    private String memberName;
    private int num;
    private String roundId;
    private String shedNumber;
    private String speed;
    private String splitSpeed;
    private String ullage;


    // Two scores are the same entry when they share the foot ring number
    @Override
    public boolean equals(Object obj) {

        if (this == obj )return true;
        // The exact class check means a subclass instance never equals a MatchScoreBean.
        if (obj == null || MatchScoreBean.class != obj.getClass()) return false;
        MatchScoreBean that  = (MatchScoreBean) obj;
        // footNo must be non-null on this object, or this throws NullPointerException.
        return this.footNo.equals(that.footNo);
    }

    @Override
    public int hashCode() {
        // Matches equals: rows with the same footNo but different speed collapse to one element in
        // a HashSet.
        return footNo.hashCode();
    }
}
