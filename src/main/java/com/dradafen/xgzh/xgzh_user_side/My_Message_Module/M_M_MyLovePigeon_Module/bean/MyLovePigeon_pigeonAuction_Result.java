/*
 * Holds a response of msg and code plus nested auction info made of three strings and a list of
 * image URLs. Unlike the chart result it is not Parcelable. Lombok generates its constructors,
 * accessors, equals, hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
@Keep
@EqualsAndHashCode
public class MyLovePigeon_pigeonAuction_Result {

    private String msg;
    private String code;
    private PatInfoBean patInfo;


    @Keep
    @AllArgsConstructor
    @NoArgsConstructor
    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class PatInfoBean {

        private String explain;
        private String auctionResult;
        private String finalPrice;
        private List<String> imgUrlList;
    }
}
