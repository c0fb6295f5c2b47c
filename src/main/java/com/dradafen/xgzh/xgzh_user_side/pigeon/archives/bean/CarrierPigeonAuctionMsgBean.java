/*
 * Auction details of a pigeon, as a plain data holder: one PatInfoBean nested in an outer bean,
 * with Lombok generating accessors, equality, toString and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeon.archives.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 来拍卖的消息
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CarrierPigeonAuctionMsgBean {

    private PatInfoBean patInfo;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PatInfoBean {

        private String explain;
        private String auctionResult;
        /**
         * Kept as text; callers parse it themselves.
         */
        private String finalPrice;
        private List<String> imgUrlList;

    }
}
