/*
 * Holds one home-page shed entry as a plain mutable bean, with Lombok generating accessors,
 * equals, hashCode and toString.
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
public class HomeShedBean {
    /**
     * The all-args constructor takes these fields in declaration order, so reordering them changes
     * its signature.
     */
    private String backgroundImage;
    private int followers;
    private String matchName;
    private String operationLevel;
    private String shedId;
    private String shedName;
    private String subscript;
    private double totalBonus;
    private String weightOrder;
}
