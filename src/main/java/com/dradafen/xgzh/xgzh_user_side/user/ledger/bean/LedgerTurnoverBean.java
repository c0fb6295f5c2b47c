/*
 * Models turnover data as years, each holding a list of months, each holding a list of records;
 * Lombok generates accessors and both constructors, and every value, amounts included, is kept as
 * a String.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 流水实体
 */
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LedgerTurnoverBean {

    private String year;
    private List<MonthBean> month;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MonthBean {

        private String date;
        private String year;

        private List<RecordsBean> records;

        /**
         * Only this innermost class is Serializable, so a single record can be passed on its own;
         * the enclosing beans do not implement it.
         */
        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class RecordsBean implements Serializable {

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
