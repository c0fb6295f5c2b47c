/*
 * Carries pie-chart data in an income part and an expenditure part. Each part has a total amount
 * string and a list of category and percentage string pairs. The two nested ratio classes have the
 * same fields but are separate types. Lombok generates their accessors and constructors, and @Keep
 * keeps code shrinking from removing or renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LedgerChartBean {

    private IncomeBean income;
    private ExpenditureBean expenditure;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class IncomeBean {

        private String amount;
        private List<PieChartRatioBean> pieChartRatio;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PieChartRatioBean {

            private String category;
            private String percentage;
        }
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ExpenditureBean {

        private String amount;
        private List<PieChartRatioBeanX> pieChartRatio;

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class PieChartRatioBeanX {

            private String category;
            private String percentage;
        }
    }
}
