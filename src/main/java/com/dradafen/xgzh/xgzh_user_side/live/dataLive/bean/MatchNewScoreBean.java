/*
 * Holds one real-time arrival record for a match: ring number, homing time, order number, owner,
 * loft position and number, speed, time taken and related details. Lombok generates the accessors
 * and a no-argument constructor. Identity is defined by the ring number alone.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 比赛实时成绩
 */
@Data
@NoArgsConstructor
@Keep
public class MatchNewScoreBean {

    private String footNo;
    private String homingTime;
    private int num;
    private String ownerName;
    private String shedLat;
    private String shedLon;
    private String shedNumber;
    private String speed;
    private String timeCost;
    private String ullage;
    private String feather;
    private String area;


    public MatchNewScoreBean(String footNo, String homingTime, int num, String ownerName, String shedLat, String shedLon, String shedNumber, String speed, String timeCost, String ullage, String feather, String area) {
        this.footNo = footNo;
        this.homingTime = homingTime;
        this.num = num;
        this.ownerName = ownerName;
        this.shedLat = shedLat;
        this.shedLon = shedLon;
        this.shedNumber = shedNumber;
        this.speed = speed;
        this.timeCost = timeCost;
        this.ullage = ullage;
        this.feather = feather;
        this.area = area;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison, so an instance of a subclass never equals a
        // MatchNewScoreBean.
        if (obj == null || obj.getClass() != MatchNewScoreBean.class) {
            return false;
        }
        MatchNewScoreBean matchNewScoreBean = (MatchNewScoreBean) obj;
        // Only footNo is compared, so two records with the same ring number but a different speed
        // or time are equal. footNo must be non-null, or this call throws.
        return footNo.equals(matchNewScoreBean.footNo);
    }

    @Override
    public int hashCode() {
        return footNo.hashCode();
    }
}
