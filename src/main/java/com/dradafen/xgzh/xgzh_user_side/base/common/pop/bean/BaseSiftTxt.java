/*
 * Contract for items that can supply one text through getSift.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean;

public interface BaseSiftTxt {
    public String getSift();
}
