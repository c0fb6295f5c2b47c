/*
 * Holds one match analysis record as plain data, shaped like the sample JSON in the field comment
 * below: environment details, homing figures and a top-five results list. Lombok's @Data and the
 * two constructor annotations generate accessors, equals/hashCode/toString and both constructors,
 * while @Keep stops the Android shrinker from removing these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class MatchAnalysisCentralBean {



    /**
     * environmentParameters : {"divisionLand":"","ullage":"","location":[{"lat":1,"lon":1,"num":1}],"weatherCondition":[{"date":"","temperature":"","weatherCondition":"","windDirection":""}]}
     * homingFeatherNumber : 0
     * homingRate : 0
     * numberOfPigeonFeathers : 0
     * resultsTop5 : [{"footNo":"","rank":"","speed":""}]
     */

    private EnvironmentParametersBean environmentParameters;
    /**
     * Feather counts are kept as strings but homingRate as an int, so after the no-args
     * constructor the strings start as null and the rate as 0.
     */
    private String homingFeatherNumber;
    private int homingRate;
    private String numberOfPigeonFeathers;
    /**
     * The element type is nested inside EnvironmentParametersBean, yet this list sits on the outer
     * class, matching the top-level resultsTop5 key in the sample.
     */
    private List<EnvironmentParametersBean.ResultsTop5Bean> resultsTop5;



    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public static class EnvironmentParametersBean {
        /**
         * divisionLand :
         * ullage :
         * location : [{"lat":1,"lon":1,"num":1}]
         * weatherCondition : [{"date":"","temperature":"","weatherCondition":"","windDirection":""}]
         */

        private String divisionLand;
        private String ullage;
        /**
         * Each entry carries double lat and lon plus an int num; after the no-args constructor
         * both lists are null, not empty.
         */
        private List<LocationBean> location;
        private List<WeatherConditionBean> weatherCondition;


        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class LocationBean {
            /**
             * lat : 1
             * lon : 1
             * num : 1
             */

            private double lat;
            private double lon;
            private int num;


        }

        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class WeatherConditionBean {
            /**
             * date :
             * temperature :
             * weatherCondition :
             * windDirection :
             */

            private String date;
            private String temperature;
            private String weatherCondition;
            private String windDirection;


        }

        /**
         * Every field here is a String, including rank and speed, so numeric sorting or comparison
         * needs parsing first.
         */
        @Data
        @AllArgsConstructor
        @NoArgsConstructor
        @Keep
        public static class ResultsTop5Bean {
            /**
             * footNo :
             * rank :
             * speed :
             */

            private String footNo;
            private String rank;
            private String speed;


        }
    }
}
