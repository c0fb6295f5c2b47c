/*
 * Holds a ledger summary as three strings: balance, expenditure and income. Lombok generates
 * accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LedgerBean {

    private String balance;
    private String expenditure;
    private String income;
}
