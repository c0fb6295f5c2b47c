/*
 * Holds a message, a code and one nested match record (pay amount, shed name, match name, shed
 * id), all as strings, with Lombok generating accessors, equals, hashCode, toString and both
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class C_D_TurnInPigeonMsgBean {

    private String msg;
    private String code;
    private MatchBean match;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MatchBean {

        private String payAmpunt;
        private String shedname;
        private String matchName;
        private String shedId;
    }
}
