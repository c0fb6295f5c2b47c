/*
 * Holds one auction event's name, cover, start date and status flags, all as strings.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class AuctionSpecialDataBean {

    private String activityName;
    private String auctionId;
    private String coverMap;
    /**
     * A String, not a boolean, so its value must be compared as text.
     */
    private String isLive;
    private String startDate;
    private String status;
}
