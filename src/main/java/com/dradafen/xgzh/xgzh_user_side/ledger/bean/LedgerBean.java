/*
 * Holds a balance, an expenditure and an income, all as strings. Lombok's @Data generates the
 * accessors, and @Keep keeps the class through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.bean;

import android.support.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class LedgerBean {

    private String balance;
    private String expenditure;
    private String income;

    public LedgerBean(String balance, String expenditure, String income) {
        this.balance = balance;
        this.expenditure = expenditure;
        this.income = income;
    }

    public LedgerBean() {
    }
}
