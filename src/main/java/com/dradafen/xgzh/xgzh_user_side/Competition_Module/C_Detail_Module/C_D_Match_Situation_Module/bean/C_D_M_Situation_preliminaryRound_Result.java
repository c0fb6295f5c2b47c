/*
 * Holds the result of a preliminary-round request: a msg and code pair, plus a MapBean with the
 * round's cover, logo, times, ids and screen direction, all as strings. Lombok's @Data supplies
 * the getters and setters, and the constructor annotations supply empty and all-field
 * constructors. The hand-written equals, hashCode and toString read every field through those
 * getters. @Keep stops shrinking from removing or renaming the classes and their members, which
 * matters if fields are matched by name at runtime.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class C_D_M_Situation_preliminaryRound_Result {


    private String msg;
    /**
     * Kept as a string, so equality compares text, and "0" differs from "00".
     */
    private String code;
    /**
     * May be null; equals, hashCode and toString all treat a null map as an ordinary value.
     */
    private MapBean map;

    /**
     * A subclass can override this to refuse equality with plain instances, which keeps equals
     * symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof C_D_M_Situation_preliminaryRound_Result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof C_D_M_Situation_preliminaryRound_Result)) return false;
        C_D_M_Situation_preliminaryRound_Result other = (C_D_M_Situation_preliminaryRound_Result) o;
        // The check is asked of the other object, so a subclass that narrows canEqual is unequal
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        String this$msg = this.getMsg();
        String other$msg = other.getMsg();
        // Null-safe comparison: two nulls match, and null never matches a non-null value. The same
        // pattern repeats for code and map.
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        String this$code = this.getCode();
        String other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$map = this.getMap();
        Object other$map = other.getMap();
        if (this$map == null ? other$map != null : !this$map.equals(other$map)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 59 and adds the field's hash,
        // using 43 for null. With all three fields null this gives 1*59+43=102, then
        // 102*59+43=6061, then 6061*59+43=357642. Int overflow simply wraps.
        int PRIME = 59;
        int result = 1;
        String $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        String $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $map = this.getMap();
        result = result * PRIME + ($map == null ? 43 : $map.hashCode());
        return result;
    }

    /**
     * A null field prints as "null", and the map prints through MapBean's own toString.
     */
    public String toString() {
        return "C_D_M_Situation_preliminaryRound_Result(msg=" + this.getMsg() + ", code=" + this.getCode() + ", map=" + this.getMap() + ")";
    }


    /**
     * Details of one round. Every value is a string, including the times and ids, and nothing here
     * parses or checks them.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class MapBean {

        private String coverUrl;
        private String shedLogo;
        private String openCageTime;
        private String roundName;
        private String startTime;
        private String endTime;
        private String roundId;
        private String liveId;
        private String screenDirection;

        /**
         * Plays the same symmetry role as the outer class's canEqual.
         */
        protected boolean canEqual(Object other) {
            return other instanceof MapBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MapBean)) return false;
            MapBean other = (MapBean) o;
            // The nine fields below are compared one by one in declaration order, and the first
            // mismatch returns false.
            if (!other.canEqual((Object) this)) return false;
            String this$coverUrl = this.getCoverUrl();
            String other$coverUrl = other.getCoverUrl();
            if (this$coverUrl == null ? other$coverUrl != null : !this$coverUrl.equals(other$coverUrl)) return false;
            String this$shedLogo = this.getShedLogo();
            String other$shedLogo = other.getShedLogo();
            if (this$shedLogo == null ? other$shedLogo != null : !this$shedLogo.equals(other$shedLogo)) return false;
            String this$openCageTime = this.getOpenCageTime();
            String other$openCageTime = other.getOpenCageTime();
            if (this$openCageTime == null ? other$openCageTime != null : !this$openCageTime.equals(other$openCageTime))
                return false;
            String this$roundName = this.getRoundName();
            String other$roundName = other.getRoundName();
            if (this$roundName == null ? other$roundName != null : !this$roundName.equals(other$roundName))
                return false;
            String this$startTime = this.getStartTime();
            String other$startTime = other.getStartTime();
            if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
                return false;
            String this$endTime = this.getEndTime();
            String other$endTime = other.getEndTime();
            if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
            String this$roundId = this.getRoundId();
            String other$roundId = other.getRoundId();
            if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) return false;
            String this$liveId = this.getLiveId();
            String other$liveId = other.getLiveId();
            if (this$liveId == null ? other$liveId != null : !this$liveId.equals(other$liveId)) return false;
            String this$screenDirection = this.getScreenDirection();
            String other$screenDirection = other.getScreenDirection();
            if (this$screenDirection == null ? other$screenDirection != null : !this$screenDirection.equals(other$screenDirection))
                return false;
            return true;
        }

        @Override
        public int hashCode() {

            // Uses the same 59 multiplier and null value 43 over the same nine fields that equals
            // compares, so equal MapBeans always produce equal hashes. With all nine fields null,
            // the first three steps give 102, 6061 and 357642, and the rest follow the same rule.
            int PRIME = 59;
            int result = 1;
            String $coverUrl = this.getCoverUrl();
            result = result * PRIME + ($coverUrl == null ? 43 : $coverUrl.hashCode());
            String $shedLogo = this.getShedLogo();
            result = result * PRIME + ($shedLogo == null ? 43 : $shedLogo.hashCode());
            String $openCageTime = this.getOpenCageTime();
            result = result * PRIME + ($openCageTime == null ? 43 : $openCageTime.hashCode());
            Object $roundName = this.getRoundName();
            result = result * PRIME + ($roundName == null ? 43 : $roundName.hashCode());
            String $startTime = this.getStartTime();
            result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
            String $endTime = this.getEndTime();
            result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
            String $roundId = this.getRoundId();
            result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
            Object $liveId = this.getLiveId();
            result = result * PRIME + ($liveId == null ? 43 : $liveId.hashCode());
            Object $screenDirection = this.getScreenDirection();
            result = result * PRIME + ($screenDirection == null ? 43 : $screenDirection.hashCode());
            return result;
        }

        public String toString() {
            // Lists all nine fields in declaration order, with null fields shown as "null".
            return "C_D_M_Situation_preliminaryRound_Result.MapBean(coverUrl=" + this.getCoverUrl() + ", shedLogo=" + this.getShedLogo() + ", openCageTime=" + this.getOpenCageTime() + ", roundName=" + this.getRoundName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", roundId=" + this.getRoundId() + ", liveId=" + this.getLiveId() + ", screenDirection=" + this.getScreenDirection() + ")";
        }

    }
}
