/*
 * Holds the data for the tail section of a race-results analysis: three ratio breakdowns, a
 * maximum, three average speeds and a rank-to-speed series. Every class here is a plain Lombok
 * data holder, so getters, setters, equals, hashCode and toString are generated from the fields,
 * and @Keep stops the Android shrinker from removing or renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description:赛绩分析尾部布局 实体数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class MatchAnalysisTailBean {

    /**
     * Fields stay null after the no-argument constructor until a setter or the all-arguments
     * constructor fills them, so readers should check for null.
     */
    private EyeRatioBean eyeRatio;
    private FeatherRatioBean featherRatio;
    /**
     * The maximum and the three speeds below are kept as text, so any arithmetic or chart scaling
     * needs the caller to parse them first.
     */
    private String maximum;
    private PigeonAreaRatioBean pigeonAreaRatio;
    private String top100AverageSpeed;
    private String top600AverageSpeed;
    private String topTenAverageSpeed;
    /**
     * Each entry pairs a rank with a speed, both as strings, and the list keeps whatever order it
     * was given in, since nothing here sorts it.
     */
    private List<SpeedLineChartBean> speedLineChart;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class EyeRatioBean {

        /**
         * The three ratio beans share one shape: a round id and three lists of name and percentage
         * pairs, with percentages also held as strings.
         */
        private String roundId;
        private List<Top100PercentBean> top100Percent;
        private List<Top600PercentBean> top600Percent;
        private List<TopTenPercentBean> topTenPercent;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top100PercentBean {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top600PercentBean {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class TopTenPercentBean {

            private String name;
            private String percentage;
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class FeatherRatioBean {

        private String roundId;
        /**
         * These nested types carry an X suffix, so their simple names differ from the ones in
         * EyeRatioBean.
         */
        private List<Top100PercentBeanX> top100Percent;
        private List<Top600PercentBeanX> top600Percent;
        private List<TopTenPercentBeanX> topTenPercent;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top100PercentBeanX {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top600PercentBeanX {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class TopTenPercentBeanX {

            private String name;
            private String percentage;
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class PigeonAreaRatioBean {

        private String roundId;
        /**
         * These lists use PigeonAreaRatioBean's own nested types, not EyeRatioBean's same-named
         * ones, so code naming them must qualify them with the outer class.
         */
        private List<Top100PercentBean> top100Percent;
        private List<Top600PercentBean> top600Percent;
        private List<TopTenPercentBean> topTenPercent;

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top100PercentBean {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class Top600PercentBean {

            private String name;
            private String percentage;
        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class TopTenPercentBean {

            private String name;
            private String percentage;
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class SpeedLineChartBean {

        /**
         * The all-arguments constructor takes rank first and then speed, following field order, so
         * swapping these two lines swaps its parameters.
         */
        private String rank;
        private String speed;
    }
}
