/*
 * Holds one competition's home-page details as a plain data bean; Lombok generates accessors,
 * equals, hashCode, toString and both constructors, and the Keep annotation keeps it through code
 * shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MatchHomePageBean {
    private String coOrganizer;
    private String constitution;
    private String endTime;
    private String entryFee;
    private String isAttention;
    private String matchName;
    private String matchProcess;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String startTime;
    private String supervisionUnit;
    private String totalBonus;
    private String unionId;
    /**
     * Primitive fields start as false or 0 rather than null after the no-argument constructor.
     */
    private boolean whetherToUpload;
    private int type;

    private String liveRoomId;

    private String coverUrl;//地址URL
    private String shedTell;
    private int isFocusOnMatch;
    private int operationLevel;
    private String screenDirection;//屏幕方向

}
