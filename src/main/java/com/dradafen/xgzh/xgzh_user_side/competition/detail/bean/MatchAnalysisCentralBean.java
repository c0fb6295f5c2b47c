/*
 * Holds match analysis figures as plain data. For each class, Lombok generates accessors, equals,
 * hashCode, toString and both constructors, and @Keep stops the Android shrinker from removing or
 * renaming it. The outer bean nests environment data and a list of result rows. The row type is
 * declared inside EnvironmentParametersBean, but the list itself sits on the outer class.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchAnalysisCentralBean {

    private EnvironmentParametersBean environmentParameters;
    private String homingFeatherNumber;
    /**
     * Held as an int while the feather counts beside it are strings, so combining it with them
     * means converting those strings first.
     */
    private int homingRate;
    private String numberOfPigeonFeathers;
    private List<EnvironmentParametersBean.ResultsTop5Bean> resultsTop5;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class EnvironmentParametersBean {

        private String divisionLand;
        private String ullage;
        private List<LocationBean> location;
        private List<WeatherConditionBean> weatherCondition;

        @Keep
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ResultsTop5Bean {

            private String footNo;
            private String rank;
            private String speed;
            private String feather;
            private String ownerName;
        }

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class LocationBean {

            private double lat;
            private double lon;
            private int num;
        }

        @Keep
        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class WeatherConditionBean {

            private String date;
            private String temperature;
            private String weatherCondition;
            private String windDirection;
        }
    }
}
