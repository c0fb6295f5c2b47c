/*
 * Holds one top-banner auction entry as plain string fields. Lombok generates the accessors,
 * equals, hashCode, toString and both constructors, and @Keep stops code shrinking from removing
 * the class.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class AuctionBannerTopBean {

    private String auctionAmount;
    private String auctionPlace;
    private String coverUrl;
    private String id;
    private String name;
    private String partakePatPigeonNum;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String status;
    private String takenNum;
    private String screenDirection;
}
