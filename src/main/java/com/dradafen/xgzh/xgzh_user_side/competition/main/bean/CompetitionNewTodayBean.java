/*
 * Uses the same arrangement as the history subclass for a today list: getRoundList returns
 * todayMatch, and setRoundList and setTodayMatch each write one list to both todayMatch and the
 * inherited roundList.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CompetitionNewTodayBean extends CompetitionNewBean{

    public CompetitionNewTodayBean() {
    }

    public CompetitionNewTodayBean(List<CompetitionNewDataBean> todayMatch) {
        this.todayMatch = todayMatch;
    }

    private List<CompetitionNewDataBean> todayMatch;

    @Override
    public List<CompetitionNewDataBean> getRoundList() {
        return todayMatch;
    }

    public List<CompetitionNewDataBean> getTodayMatch() {
        return todayMatch;
    }


    @Override
    public void setRoundList(List<CompetitionNewDataBean> todayMatch) {
        // The super call keeps the parent field aligned before the local field is set.
        super.setRoundList(todayMatch);
        this.todayMatch = todayMatch;
    }

    public void setTodayMatch(List<CompetitionNewDataBean> todayMatch) {
        this.todayMatch = todayMatch;
        roundList = todayMatch;

    }
}
