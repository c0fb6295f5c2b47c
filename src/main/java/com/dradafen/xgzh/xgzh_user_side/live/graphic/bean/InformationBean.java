/*
 * Holds the response that describes one round, with its round record, a round status string and an
 * info record, on top of whatever BaseResponseBean carries. Lombok generates the accessors, the
 * constructors, equals and hashCode, and @Keep stops code shrinking from removing or renaming
 * these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class InformationBean extends BaseResponseBean {
    private RoundBean round;
    private String roundStatus;
    private InfoBean info;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class RoundBean{


        private String createId;
        private String createTime;
        private String delFlag;
        private String difficulty;
        private String id;
        private String matchId;
        private String name;
        private String shedId;
        private String startTime;
        private String status;
        private String ullage;
        private String updateId;
        private String updateTime;


    }

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class InfoBean{


        /**
         * Every field is a String, so any numeric, coordinate or time value has to be parsed by
         * the caller.
         */
        private String firstArea;
        private String flyLat;
        private String flyLon;
        private String flyTime;
        private String flyTimeD;
        private String id;
        private String name;
        private String roundId;
        private String sourceUrl;
        private String totalPigeon;
        private String weather;
        private String windDirection;
        private String windPower;



    }
}
