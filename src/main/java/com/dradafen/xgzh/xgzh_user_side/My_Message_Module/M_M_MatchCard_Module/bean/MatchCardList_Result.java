/*
 * Holds the parsed reply to the match-card list query: a message, a code and a list of entries.
 * Each entry names a loft and a match with their ids and carries two slot counts. Lombok generates
 * accessors and constructors, and @Keep protects the classes from code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MatchCard_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchCardList_Result {

    /** "msg": "查询成功",
     * "code": 200,
     *  "list":{
     "shedName": "测试用",        鸽棚名称
     "matchName": "测试比赛",     比赛名称
     "shedId": "2426",          鸽场ID
     "payCount": 1,             已支付格位
     "allCount": 456,           报名格位
     "matchId": "654"           比赛ID
     }*/

    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ListBean {
        private String shedName;
        private String matchName;
        private String shedId;
        /**
         * Unlike the string ids, both counts are primitive ints, so an entry whose counts were
         * never set holds 0 rather than null; in the sample, payCount 1 of allCount 456.
         */
        private int payCount;
        private int allCount;
        private String matchId;
    }
}
