/*
 * Lombok data holder for one shed entry: ids, names, image, follower count, level and a total
 * bonus.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeShedBean {
    private String backgroundImage;
    private int followers;
    private String matchName;
    private String operationLevel;
    private String shedId;
    private String shedName;
    private String subscript;
    /**
     * A double, so Lombok's generated equals compares it with Double.compare.
     */
    private double totalBonus;
    private String weightOrder;
}
