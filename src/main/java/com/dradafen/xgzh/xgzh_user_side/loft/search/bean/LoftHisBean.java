/*
 * Wraps one search-history string and returns it as the sign that HistorySignInf requires, and
 * Lombok @Data adds equals and hashCode over that string.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.itf.HistorySignInf;

import lombok.Data;

/**
 * 历史
 */
@Keep
@Data
public class LoftHisBean implements HistorySignInf {
    String hisStr;

    public LoftHisBean(String hisStr) {
        this.hisStr = hisStr;
    }

    @Override
    public String getSign() {
        return hisStr;
    }

    @Override
    public String toString() {
        return "ShedHisBean{hisStr='" + hisStr + "'}";
    }
}
