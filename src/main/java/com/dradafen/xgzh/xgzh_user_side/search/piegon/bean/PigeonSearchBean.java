/*
 * Stores a search string with its search type as a history entry; getSign() returns only the
 * string, so entries with the same text but different types share one sign.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.itf.HistorySignInf;

import lombok.Data;

@Keep
@Data
public class PigeonSearchBean implements HistorySignInf
{
    String searchStr;
    int searchType;

    @Override
    public String getSign() {
        return searchStr;
    }

    public PigeonSearchBean(String searchStr, int searchType) {
        this.searchStr = searchStr;
        this.searchType = searchType;
    }

    public PigeonSearchBean() {
    }
}
