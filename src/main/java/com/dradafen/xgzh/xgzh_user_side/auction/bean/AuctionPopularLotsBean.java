/*
 * Holds one lot's summary as string fields: price, rank, image, result and status.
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
public class AuctionPopularLotsBean {

    private String absTime;
    private String auctionResult;
    private String finalPrice;
    private String footNo;
    private String id;          //鸽子狗牌id
    private String image;
    private String rank;
    private String specialStatus;
    private String startingPrice;
}
