/*
 * Models a server response: BaseResponseBean plus a count string and one nested InfoBean, a flat
 * record of string fields. Lombok generates the accessors, equals, hashCode, toString and both
 * constructors, so the class has no logic of its own.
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
@NoArgsConstructor
@AllArgsConstructor
public class MatchSituationBean extends BaseResponseBean {

    private String count;
    private InfoBean info;

    /**
     * InfoBean compares only its own fields, because callSuper is false; the outer class also
     * includes BaseResponseBean's state in equality.
     */
    @Keep
    @Data
    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class InfoBean {
        private String backtime;
        private String backtimeD;
        private String feather;
        private String footNo;
        private String id;
        private String memberName;
        private String num;
        private String roundId;
        private String shedNumber;
        private String speed;
        private String splitSpeed;
        private String ullage;


    }
}
