/*
 * Lombok data holder for one upcoming match entry, with the same identifying fields as
 * HomeMatchLiveBean plus a day count.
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
public class HomeMatchPreviewBean {

    private String flyTime;
    private int isAttention;
    private String matchId;
    private String matchName;
    private String roundId;
    private String roundName;
    private String shedId;
    private String ullage;
    /**
     * A long with no range check, so zero or negative values pass through unchanged.
     */
    private long laterDays;


}
