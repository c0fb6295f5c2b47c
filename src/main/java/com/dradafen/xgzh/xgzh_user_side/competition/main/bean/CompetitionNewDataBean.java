/*
 * Carries one round row: an attention flag, nine text fields for fly time, homing figures, round
 * identity, shed name, shed logo and ullage, and a flag marking an empty placeholder row. Every
 * figure is kept as a String, so any arithmetic or formatting is left to the caller. equals,
 * hashCode and toString all walk the same eleven fields in the same order, so two rows with equal
 * fields compare and hash alike. The setters let a row change after it has been placed in a
 * hash-based collection.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

@Keep
public class CompetitionNewDataBean {

    /**
     * Defaults to false under the no-arg constructor, like isNoData, while the String fields
     * default to null.
     */
    private boolean attention;
    private String flyTime;
    private String homingNum;
    private String homingCount;
    private String homingRate;
    private String roundId;
    private String roundName;
    private String shedLogo;
    private String shedName;
    private String ullage;
//    空定义,二级页面数据为空
    private boolean isNoData;
    /**
     * Leaves every String null and both flags false, so a placeholder row needs setNoData(true)
     * afterwards.
     */
    public CompetitionNewDataBean() {
    }

    /**
     * equals fails when the other side's canEqual rejects this object, so a subclass can override
     * this to keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompetitionNewDataBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // A null argument also returns false here, since instanceof is false for null.
        if (!(o instanceof CompetitionNewDataBean)) return false;
        final CompetitionNewDataBean other = (CompetitionNewDataBean) o;
        if (!other.canEqual(this)) return false;
        if (this.isAttention() != other.isAttention()) return false;
        final Object this$flyTime = this.getFlyTime();
        final Object other$flyTime = other.getFlyTime();
        // Each text field uses the same null-aware test: both null counts as a match, exactly one
        // null is a mismatch, and otherwise String.equals decides.
        if (this$flyTime == null ? other$flyTime != null : !this$flyTime.equals(other$flyTime))
            return false;
        final Object this$homingNum = this.getHomingNum();
        final Object other$homingNum = other.getHomingNum();
        if (this$homingNum == null ? other$homingNum != null : !this$homingNum.equals(other$homingNum))
            return false;
        final Object this$homingCount = this.getHomingCount();
        final Object other$homingCount = other.getHomingCount();
        if (this$homingCount == null ? other$homingCount != null : !this$homingCount.equals(other$homingCount))
            return false;
        final Object this$homingRate = this.getHomingRate();
        final Object other$homingRate = other.getHomingRate();
        if (this$homingRate == null ? other$homingRate != null : !this$homingRate.equals(other$homingRate))
            return false;
        final Object this$roundId = this.getRoundId();
        final Object other$roundId = other.getRoundId();
        if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId))
            return false;
        final Object this$roundName = this.getRoundName();
        final Object other$roundName = other.getRoundName();
        if (this$roundName == null ? other$roundName != null : !this$roundName.equals(other$roundName))
            return false;
        final Object this$shedLogo = this.getShedLogo();
        final Object other$shedLogo = other.getShedLogo();
        if (this$shedLogo == null ? other$shedLogo != null : !this$shedLogo.equals(other$shedLogo))
            return false;
        final Object this$shedName = this.getShedName();
        final Object other$shedName = other.getShedName();
        if (this$shedName == null ? other$shedName != null : !this$shedName.equals(other$shedName))
            return false;
        final Object this$ullage = this.getUllage();
        final Object other$ullage = other.getUllage();
        if (this$ullage == null ? other$ullage != null : !this$ullage.equals(other$ullage))
            return false;
        // The placeholder flag takes part in equality, so a placeholder row and a real row with
        // the same text never match.
        if (this.isNoData() != other.isNoData()) return false;
        return true;
    }

    public String getFlyTime() {
        return this.flyTime;
    }

    public String getHomingCount() {
        return this.homingCount;
    }

    public String getHomingNum() {
        return this.homingNum;
    }

    public String getHomingRate() {
        return this.homingRate;
    }

    public String getRoundId() {
        return this.roundId;
    }

    public String getRoundName() {
        return this.roundName;
    }

    public String getShedLogo() {
        return this.shedLogo;
    }

    public String getShedName() {
        return this.shedName;
    }

    public String getUllage() {
        return this.ullage;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Booleans contribute 79 for true and 97 for false; starting from 1, a row with attention
        // true gives 1*59+79 = 138 after this step.
        result = result * PRIME + (this.isAttention() ? 79 : 97);
        final Object $flyTime = this.getFlyTime();
        // A null field adds 43 instead of calling hashCode. The running value is multiplied by 59
        // before each addition and may overflow, which int arithmetic wraps without error.
        result = result * PRIME + ($flyTime == null ? 43 : $flyTime.hashCode());
        final Object $homingNum = this.getHomingNum();
        result = result * PRIME + ($homingNum == null ? 43 : $homingNum.hashCode());
        final Object $homingCount = this.getHomingCount();
        result = result * PRIME + ($homingCount == null ? 43 : $homingCount.hashCode());
        final Object $homingRate = this.getHomingRate();
        result = result * PRIME + ($homingRate == null ? 43 : $homingRate.hashCode());
        final Object $roundId = this.getRoundId();
        result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
        final Object $roundName = this.getRoundName();
        result = result * PRIME + ($roundName == null ? 43 : $roundName.hashCode());
        final Object $shedLogo = this.getShedLogo();
        result = result * PRIME + ($shedLogo == null ? 43 : $shedLogo.hashCode());
        final Object $shedName = this.getShedName();
        result = result * PRIME + ($shedName == null ? 43 : $shedName.hashCode());
        final Object $ullage = this.getUllage();
        result = result * PRIME + ($ullage == null ? 43 : $ullage.hashCode());
        // isNoData is folded in last, matching its place in equals, so rows that are equal always
        // hash alike.
        result = result * PRIME + (this.isNoData() ? 79 : 97);
        return result;
    }

    public boolean isAttention() {
        return this.attention;
    }

    /**
     * The accessors are isNoData and setNoData, so JavaBeans-style property lookup names this
     * property noData rather than isNoData.
     */
    public boolean isNoData() {
        return this.isNoData;
    }


    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public void setFlyTime(String flyTime) {
        this.flyTime = flyTime;
    }

    public void setHomingCount(String homingCount) {
        this.homingCount = homingCount;
    }

    public void setHomingNum(String homingNum) {
        this.homingNum = homingNum;
    }

    public void setHomingRate(String homingRate) {
        this.homingRate = homingRate;
    }

    /**
     * Marks this row as an empty placeholder; inside this class the flag is read only by equals,
     * hashCode and toString.
     */
    public void setNoData(boolean isNoData) {
        this.isNoData = isNoData;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setShedLogo(String shedLogo) {
        this.shedLogo = shedLogo;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setUllage(String ullage) {
        this.ullage = ullage;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "CompetitionNewDataBean(attention=" + this.isAttention() + ", flyTime=" + this.getFlyTime() + ", homingNum=" + this.getHomingNum() + ", homingCount=" + this.getHomingCount() + ", homingRate=" + this.getHomingRate() + ", roundId=" + this.getRoundId() + ", roundName=" + this.getRoundName() + ", shedLogo=" + this.getShedLogo() + ", shedName=" + this.getShedName() + ", ullage=" + this.getUllage() + ", isNoData=" + this.isNoData() + ")";
    }

    /**
     * Takes all eleven fields in declaration order, with the nine String arguments from flyTime to
     * ullage sitting between the two flags.
     */
    public CompetitionNewDataBean(boolean attention, String flyTime, String homingNum, String homingCount, String homingRate, String roundId, String roundName, String shedLogo, String shedName, String ullage, boolean isNoData) {
        this.attention = attention;
        this.flyTime = flyTime;
        this.homingNum = homingNum;
        this.homingCount = homingCount;
        this.homingRate = homingRate;
        this.roundId = roundId;
        this.roundName = roundName;
        this.shedLogo = shedLogo;
        this.shedName = shedName;
        this.ullage = ullage;
        this.isNoData = isNoData;
    }
}
