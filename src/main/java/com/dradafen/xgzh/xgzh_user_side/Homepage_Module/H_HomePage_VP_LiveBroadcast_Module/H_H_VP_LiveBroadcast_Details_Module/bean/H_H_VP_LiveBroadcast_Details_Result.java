/*
 * Holds a live broadcast details response: a message, a code and one nested live info record.
 * Lombok generates the accessors, equality, toString and both constructors, and @Keep stops
 * shrinkers from removing or renaming these classes.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_VP_LiveBroadcast_Details_Module.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H_H_VP_LiveBroadcast_Details_Result {

    private String msg;
    private LiveInfoBean liveInfo;
    private String code;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LiveInfoBean {

        /**
         * Starts as "0" only through the no-argument constructor; the all-argument constructor
         * replaces it with the passed value.
         */
        private String isAttention="0";
        private int heat;
        private String shedName;
        private String shedId;
        private String logo;
        private String pullUrl;
        private String authorship;
        private String screenDirection;
        private int status;
        private int number;
    }
}
