/*
 * One search-history keyword. getSign returns that keyword to HistorySignInf users, so two entries
 * with equal text share a sign. Lombok adds the getHisStr used by ScoreQueryHisAdapter and a
 * no-argument constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.score.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.itf.HistorySignInf;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ＜搜索历史＞
 */
@Data
@NoArgsConstructor
@Keep
public class ScoreResultHisBean implements HistorySignInf {

    String hisStr;

    public ScoreResultHisBean(String hisStr) {
        this.hisStr = hisStr;
    }

    @Override
    public String getSign() {
        return hisStr;
    }

    @Override
    public String toString() {
        return "ScoreResultHisBean{" +
                "hisStr='" + hisStr + '\'' +
                '}';
    }
}
