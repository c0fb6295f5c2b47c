/*
 * Response model that adds one match record to the base response fields. Because of callSuper =
 * true, equals and hashCode compare the inherited fields as well as match.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class TurnInPigeonBean extends BaseResponseBean {

    /**
     * Null when built with the no-args constructor or when no match is set.
     */
    private MatchBean match;
    @Keep
    @AllArgsConstructor
    @Data
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    public static class MatchBean {

        /**
         * The amount is kept as text, so any arithmetic must parse it first.
         */
        private String payAmpunt;
        private String shedname;
        private String matchName;
        private String shedId;
        private String tell;

    }

}
