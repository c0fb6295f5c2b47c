/*
 * Holds chart data split into an income part and an expenditure part. Each part carries a total
 * amount and a list of category and percentage pairs for a pie chart. Every value is a string, so
 * any parsing or range check happens in the code that reads them.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class LedgerChartBean {

    private IncomeBean income;
    private ExpenditureBean expenditure;

    public LedgerChartBean(IncomeBean income, ExpenditureBean expenditure) {
        this.income = income;
        this.expenditure = expenditure;
    }

    public LedgerChartBean() {
    }

    /**
     * The income side pairs a total amount with its per-category pie chart slices.
     */
    @Data
    @Keep
    public static class IncomeBean {

        private String amount;
        /**
         * Holds one entry per category; nothing here makes the percentages sum to any total.
         */
        private List<PieChartRatioBean> pieChartRatio;

        public IncomeBean(String amount, List<PieChartRatioBean> pieChartRatio) {
            this.amount = amount;
            this.pieChartRatio = pieChartRatio;
        }

        public IncomeBean() {
        }

        /**
         * The two slice classes have identical fields but are separate types, so an income list
         * can't be assigned where an expenditure list is expected.
         */
        @Data
        @Keep
        public static class PieChartRatioBean {

            private String category;
            private String percentage;

            public PieChartRatioBean(String category, String percentage) {
                this.category = category;
                this.percentage = percentage;
            }

            public PieChartRatioBean() {
            }
        }
    }

    @Data
    @Keep
    public static class ExpenditureBean {

        /**
         * The amount is a string, just as on the income side.
         */
        private String amount;
        private List<PieChartRatioBeanX> pieChartRatio;

        public ExpenditureBean(String amount, List<PieChartRatioBeanX> pieChartRatio) {
            this.amount = amount;
            this.pieChartRatio = pieChartRatio;
        }

        public ExpenditureBean() {
        }

        @Data
        @Keep
        public static class PieChartRatioBeanX {

            private String category;
            private String percentage;

            public PieChartRatioBeanX(String category, String percentage) {
                this.category = category;
                this.percentage = percentage;
            }

            public PieChartRatioBeanX() {
            }
        }
    }
}
