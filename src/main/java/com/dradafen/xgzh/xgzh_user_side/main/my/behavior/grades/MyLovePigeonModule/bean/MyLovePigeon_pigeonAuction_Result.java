/*
 * Holds an auction response: a message, a code and one auction record with an explanation, a
 * result, a final price and a list of image URLs. Lombok generates the accessors, constructors,
 * equals, hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class MyLovePigeon_pigeonAuction_Result {

    private String msg;
    private String code;
    private PatInfoBean patInfo;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class PatInfoBean {

        private String explain;
        private String auctionResult;
        private String finalPrice;
        private List<String> imgUrlList;
    }
}
