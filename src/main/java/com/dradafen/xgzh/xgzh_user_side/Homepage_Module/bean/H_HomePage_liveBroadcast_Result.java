/*
 * Holds a response made of a message, a code and one entry list; Lombok fills in getters, setters,
 * equals, hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H_HomePage_liveBroadcast_Result {

    private String msg;
    private String code;
    private List<ListBean> list;


    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {

        /**
         * Every field is a String, even counts, rates and ids, so callers parse any number they
         * need.
         */
        private String shedName;
        private String ullage;
        private String matchName;
        private String flyTime;
        private String homingPigeon;
        private String roundName;
        private String homingRate;
        private String collectPigeon;
        private String roundId;
        private String status;
        private String shedLogo;
        private String matchId;
    }
}
