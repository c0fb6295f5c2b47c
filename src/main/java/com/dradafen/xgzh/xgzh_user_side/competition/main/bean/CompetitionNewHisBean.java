/*
 * Exposes a history list as the parent's round list. getRoundList returns historyMatch, and both
 * setters store the same list in historyMatch and in the inherited roundList so the two stay
 * aligned.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CompetitionNewHisBean extends CompetitionNewBean {

    public CompetitionNewHisBean() {
    }

    public CompetitionNewHisBean(List<CompetitionNewDataBean> historyMatch) {
        this.historyMatch = historyMatch;
    }

    private List<CompetitionNewDataBean> historyMatch;

    public List<CompetitionNewDataBean> getHistoryMatch() {
        return historyMatch;
    }

    @Override
    public List<CompetitionNewDataBean> getRoundList() {
        return historyMatch;
    }

    /**
     * Assigns roundList directly rather than going through setRoundList, which this class
     * overrides.
     */
    public void setHistoryMatch(List<CompetitionNewDataBean> historyMatch) {
        this.historyMatch = historyMatch;
        roundList = historyMatch;
    }

    @Override
    public void setRoundList(List<CompetitionNewDataBean> historyMatch) {
        super.setRoundList(historyMatch);
        this.historyMatch = historyMatch;
    }
}
