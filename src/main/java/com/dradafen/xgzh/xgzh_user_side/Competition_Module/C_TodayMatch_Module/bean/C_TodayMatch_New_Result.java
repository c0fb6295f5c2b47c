/*
 * Holds the today's-match response: msg, code and a map with nowDate and a list of entries. Each
 * ListBean is one row in C_TodayMatch_New_Adapter. Lombok's @Data generates the getters the
 * adapter calls, and @Keep keeps these classes through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class C_TodayMatch_New_Result {

    private String msg;
    private String code;
    private MapBean map;



    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MapBean {

        private String nowDate;


        private List<ListBean> list;

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ListBean {

            private String numDate;

            /**
             * The adapter treats 0 as not joined and any other value as joined.
             */
            private int isJoin;

            private String flyAddress;


            private String matchName;

            private String openCageTime;

            private String shedId;


            private String roundName;

            /**
             * This text form is what the row shows as the cage opening time.
             */
            private String openCageTimeStr;

            /**
             * The adapter treats 2 as in progress and any other value as not started.
             */
            private int roundStatus;


            private String startTime;

            private String roundId;

            private String matchId;
        }
    }
}
