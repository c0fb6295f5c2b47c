/*
 * Holds one response as plain data: a message, a code and a list of detail records. Each record is
 * a flat set of text fields plus two numeric prices and two string lists. Lombok generates the
 * getters, equality, text form and both constructors when the code compiles. The hand-written
 * setters in the nested class take the place of the ones Lombok would otherwise generate, with the
 * same effect.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.H_hp_pa_detail_Atlas_Module.H_hp_pa_detail_atlasContent.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes msg, code and atlasDetails in that order, so reordering
 * these fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep//防止混淆
public class H_hp_pa_atlasContent_Result {

    /**
     * Both msg and code are kept as text, so any status check on them compares strings, not
     * numbers.
     */
    private String msg;
    private String code;
    /**
     * This list is null until it is set, so a missing list and an empty list are different states.
     */
    private List<AtlasDetailsBean> atlasDetails;

    /**
     * Its all-arguments constructor takes all 33 fields in declaration order, so swapping the two
     * double prices or any of the many String arguments still compiles without error.
     */
    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class AtlasDetailsBean {

        private String afterAuctionResult;
        private String area;
        private String auctionResult;
        private String auctionSaleId;
        private String blood;
        private String createId;
        private String createTime;
        private String delFlag;
        private String explain;
        private String eye;
        private String feather;
        /**
         * This is a primitive double, so a missing value reads as 0.0 rather than null and cannot
         * be told apart from a real price of zero; the generated equals compares it with
         * Double.compare.
         */
        private double finalPrice;
        private String footNo;
        private String heterodyneTime;
        private String id;
        private String isOnline;
        private String isTradingSheet;
        private String memberId;
        private String mobile;
        private String name;
        private String patPigeonNumber;
        private String patronId;
        private String patronMobile;
        private String patronName;
        private String pigeonId;
        private String rank;
        /**
         * This price also defaults to 0.0 when it is never set, as finalPrice does.
         */
        private double startingPrice;
        private String transactionNumber;
        private String updateId;
        private String updateTime;
        private String withdrawalTime;
        /**
         * Neither imgList nor imgUrlList has a hand-written setter, so Lombok generates one for
         * each; the explicit setters below cover only the other 31 fields.
         */
        private List<String> imgList;
        private List<String> imgUrlList;

        /**
         * Lombok finds a method with this name already present and skips generating its own, so
         * any change made to a setter here takes effect directly.
         */
        public void setAfterAuctionResult(String afterAuctionResult) {
            this.afterAuctionResult = afterAuctionResult;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAuctionResult(String auctionResult) {
            this.auctionResult = auctionResult;
        }

        public void setAuctionSaleId(String auctionSaleId) {
            this.auctionSaleId = auctionSaleId;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setEye(String eye) {
            this.eye = eye;
        }

        public void setFeather(String feather) {
            this.feather = feather;
        }

        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setFootNo(String footNo) {
            this.footNo = footNo;
        }

        public void setHeterodyneTime(String heterodyneTime) {
            this.heterodyneTime = heterodyneTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsTradingSheet(String isTradingSheet) {
            this.isTradingSheet = isTradingSheet;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPatPigeonNumber(String patPigeonNumber) {
            this.patPigeonNumber = patPigeonNumber;
        }

        public void setPatronId(String patronId) {
            this.patronId = patronId;
        }

        public void setPatronMobile(String patronMobile) {
            this.patronMobile = patronMobile;
        }

        public void setPatronName(String patronName) {
            this.patronName = patronName;
        }

        public void setPigeonId(String pigeonId) {
            this.pigeonId = pigeonId;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setStartingPrice(double startingPrice) {
            this.startingPrice = startingPrice;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWithdrawalTime(String withdrawalTime) {
            this.withdrawalTime = withdrawalTime;
        }
    }

}
