/*
 * Lombok data holder for one live match entry; it shares most fields with HomeMatchPreviewBean,
 * adding two int counts and a homing-rate string.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMatchLiveBean {

    private int collectPigeon;
    private String flyTime;
    private int homingPigeon;
    private String homingRate;
    /**
     * Kept as an int rather than boolean, so Lombok generates getIsAttention and setIsAttention.
     */
    private int isAttention;//是否关注
    private String matchId;
    private String matchName;
    private String roundId;
    private String roundName;
    private String shedId;
    private String ullage;


}
