/*
 * Holds the parsed match-details reply: a message, a code and a count as text, plus one InfoBean
 * with a single bird's race record. Lombok's @Data supplies the getters, setters, equals, hashCode
 * and toString for both classes, so only the constructors are written out here.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module.bean;

import android.support.annotation.Keep;

import lombok.Data;

/**
 *
 *
 * 直播-----》 比赛详情   结果处理实体类
 */

@Keep
@Data
public class MLB_MatchSituation_Result {

    private String msg;
    private String code;
    private String count;
    private MLB_MatchSituation_Result.InfoBean info;

    /**
     * Fills all four fields in declaration order. The no-arg form below leaves each of them null.
     */
    public MLB_MatchSituation_Result(String msg, String code, String count, MLB_MatchSituation_Result.InfoBean info) {
        this.msg = msg;
        this.code = code;
        this.count = count;
        this.info = info;
    }

    public MLB_MatchSituation_Result() {
    }



    @Keep // 设置代码混淆后位后处理
    @Data
    public static class InfoBean {
        private String backtime;    //记录时间
        private String backtimeD;   //返回到鸽舍的精确时间
        private String feather;     //羽毛羽色
        private String footNo;      //足环号
        private String id;
        private String memberName;  //归属方信息
        private String num;         //参赛数
        private String roundId;
        private String shedNumber;  //鸽舍数
        private String speed;
        private String splitSpeed;  //返回的时间数据
        private String ullage;      //空距

        /**
         * Parameters follow field order. Because all twelve are Strings, swapped arguments still
         * compile without error.
         */
        public InfoBean(String backtime, String backtimeD, String feather, String footNo, String id, String memberName, String num, String roundId, String shedNumber, String speed, String splitSpeed, String ullage) {
            this.backtime = backtime;
            this.backtimeD = backtimeD;
            this.feather = feather;
            this.footNo = footNo;
            this.id = id;
            this.memberName = memberName;
            this.num = num;
            this.roundId = roundId;
            this.shedNumber = shedNumber;
            this.speed = speed;
            this.splitSpeed = splitSpeed;
            this.ullage = ullage;
        }

        public InfoBean() {
        }
    }
}
