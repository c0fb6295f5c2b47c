/*
 * Holds six string fields for one auction list entry; Lombok generates the accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuctionSpecialDataBean {
    private String activityName;
    private String auctionId;
    private String coverMap;
    private String isLive;
    private String startDate;
    private String status;
}
