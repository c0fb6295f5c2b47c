/*
 * Carries the details of one live item as plain fields, with Lombok generating the constructors
 * and accessors.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor

public class LiveDetailBean {

    /**
     * The no-args constructor leaves this as "0", but the all-args constructor overwrites it with
     * whatever it receives, null included.
     */
    private String isAttention="0";
    /**
     * The int fields default to 0 when unset, while the String fields default to null.
     */
    private int heat;
    private String shedName;
    private String shedId;
    private String logo;
    private String pullUrl;
    private String authorship;
    private String screenDirection;
    private int status;
    private int number;
    private String homingCount;
    private String homingRate;
    private String tab;
    private String id;
    private String jgCount;
    private String matchStatus;
    private String roundId;
    private String shedLogo;
    private String auctionId;
    private String auctionName;
    private String state;
}
