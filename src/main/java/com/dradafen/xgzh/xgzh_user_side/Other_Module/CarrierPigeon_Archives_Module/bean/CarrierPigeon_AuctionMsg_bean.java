/*
 * Models a pigeon auction record: the outer class only wraps a PatInfoBean, whose fields carry the
 * explanation, result, final price and image URLs, and Lombok generates the accessors, equality
 * and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.CarrierPigeon_Archives_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 信鸽拍卖
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CarrierPigeon_AuctionMsg_bean {

    /**
     * patInfo : {"explain":"str","auctionResult":"str","finalPrice":"str","imgUrlList":["str","str","str"]}
     */
    private PatInfoBean patInfo;

    /**
     * Being static, it can be built without an outer instance; the final price is a String, so any
     * numeric parsing or formatting is left to callers.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class PatInfoBean {
        /**
         * explain : str
         * auctionResult : str
         * finalPrice : str
         * imgUrlList : ["str","str","str"]
         */

        /**
         * 解释
         */
        private String explain;
        /**
         * 结果
         */
        private String auctionResult;
        /**
         * 最终价格
         */
        private String finalPrice;
        /**
         * 图片列表
         */
        private List<String> imgUrlList;

    }
}
