/*
 * Groups a list of round entries under a date, a label, a week text, a focus count and a match
 * type, with plain getters and setters. There is no equals override, so instances compare by
 * identity. The fields are protected so the today and history subclasses can keep their own list
 * and roundList pointing at the same list.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CompetitionNewBean {

    protected int focusCount;
    protected String date;
    protected String label;
    protected String week;
    /**
     * Instances built with the no-arg constructor start with matchType 3; only the full
     * constructor or setMatchType changes it.
     */
    protected int matchType = 3;
    protected List<CompetitionNewDataBean> roundList;

    public String getDate() {
        return date;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public String getLabel() {
        return label;
    }

    public int getMatchType() {
        return matchType;
    }

    public List<CompetitionNewDataBean> getRoundList() {
        return roundList;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setRoundList(List<CompetitionNewDataBean> roundList) {
        this.roundList = roundList;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public CompetitionNewBean(int focusCount, String date, String label, String week, int matchType, List<CompetitionNewDataBean> roundList) {
        this.focusCount = focusCount;
        this.date = date;
        this.label = label;
        this.week = week;
        this.matchType = matchType;
        this.roundList = roundList;
    }

    public CompetitionNewBean() {
    }
}
