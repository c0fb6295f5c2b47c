/*
 * Holds a calendar income-and-expense response as a tree: a year with a list of months, each month
 * with its list of records, all values kept as strings. Lombok generates the getters, setters,
 * equals, hashCode, toString and both constructors for every level.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.bean;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 日历收支
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class LedgerTurnoverBean {

    private String year;
    private List<MonthBean> month;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class MonthBean {

        private String date;
        private String year;
        private List<RecordsBean> records;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class RecordsBean implements Serializable {

            /**
             * Amount arrives as text, so callers must parse it before doing any arithmetic.
             */
            private String amount;
            private String category;
            private String categoryType;
            private String exactWords;
            private String date;
            private String id;
            private String categoryId;

        }
    }
}
