/*
 * Mutable holder for one interactive card's values, kept from shrinking by @Keep.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class InteractiveCardBean {
    /**
     * Every field is a String and stays null under the no-args constructor.
     */
    private String area;
    private String cardName;
    private String cardStatus;
    private String feather;
    private String footNo;
}
