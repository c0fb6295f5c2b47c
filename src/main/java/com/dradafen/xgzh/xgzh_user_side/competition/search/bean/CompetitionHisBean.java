/*
 * Holds a single search history string. Through HistorySignInf it exposes that string as its sign.
 * Equality and hashing depend only on that string, so two entries with the same text are
 * duplicates in any list or set check.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.itf.HistorySignInf;

@Keep
public class CompetitionHisBean implements HistorySignInf {
    String hisStr;

    public CompetitionHisBean(String hisStr) {
        this.hisStr = hisStr;
    }

    @Override
    public String toString() {
        return "CompetitionHisBean{" +
                "hisStr='" + hisStr + '\'' +
                '}';
    }

    @Override
    public String getSign() {
        return hisStr;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompetitionHisBean)) return false;
        final CompetitionHisBean other = (CompetitionHisBean) o;
        // Both sides must accept each other through canEqual, so a subclass that narrows canEqual
        // stays symmetric with this class.
        if (!other.canEqual(this)) return false;
        final Object this$hisStr = this.getHisStr();
        final Object other$hisStr = other.getHisStr();
        if (this$hisStr == null ? other$hisStr != null : !this$hisStr.equals(other$hisStr)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CompetitionHisBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hisStr = this.getHisStr();
        // When hisStr is null the hash is 1*59+43 = 102. For "a" it is 59+97 = 156.
        result = result * PRIME + ($hisStr == null ? 43 : $hisStr.hashCode());
        return result;
    }

    public CompetitionHisBean() {
    }

    public String getHisStr() {
        return this.hisStr;
    }

    public void setHisStr(String hisStr) {
        this.hisStr = hisStr;
    }
}
