/*
 * Holds one auctioned pigeon's details as plain text fields, with the previous and next entries
 * referenced by id.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors and both constructors; the all-args constructor takes fields in
 * declaration order, so reordering them changes its signature.
 */
@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class AuctionDetailBean {

    private String auctionResult;   //拍卖结果
    private String explain;         //颈带版本
    private String eye;             //眼砂
    private String feather;          //羽色
    private String finalPrice;      //成交金额
    private String footNo;      //足号
    private String id;          //鸽子狗牌id
    private String lastId;          //上一个鸽子id
    private String nextId;          //下一个鸽子id
    private String patPigeonNumber;          //鸽子PAT
    private String rank;          //鸽子排名
    private String startingPrice;          //鸽子起拍价
    private String auctionSaleId;          //拍卖预告id
    private List<String> atlas;          //鸽子大图数组
}
