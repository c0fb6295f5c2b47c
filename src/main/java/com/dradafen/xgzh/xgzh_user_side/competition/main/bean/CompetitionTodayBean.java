/*
 * Pairs a focus count with a list of items of any type T and gives the pair value equality over
 * both fields.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CompetitionTodayBean<T> {

    private int focusCount;
    private List<T> list;


    protected boolean canEqual(Object other) {
        return other instanceof CompetitionTodayBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompetitionTodayBean)) return false;
        final CompetitionTodayBean<?> other = (CompetitionTodayBean<?>) o;
        // The other side's canEqual must accept this object too. The type argument T is not
        // checked, so two instances with different T but equal counts and lists compare equal.
        if (!other.canEqual(this)) return false;
        if (this.getFocusCount() != other.getFocusCount()) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    public int getFocusCount() {
        return this.focusCount;
    }

    public List<T> getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // With focusCount 2 and a null list, hashCode is (1*59+2)*59+43 = 3642. A non-null list
        // adds its own hashCode, which for a java.util.List depends on its elements.
        result = result * PRIME + this.getFocusCount();
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CompetitionTodayBean(focusCount=" + this.getFocusCount() + ", list=" + this.getList() + ")";
    }

    public CompetitionTodayBean(int focusCount, List<T> list) {
        this.focusCount = focusCount;
        this.list = list;
    }

    public CompetitionTodayBean() {
    }
}
