/*
 * Pairs an integer id with a show flag, and Lombok generates the accessors, equality methods and
 * both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@NoArgsConstructor
@Data
@AllArgsConstructor
public class MapTagBean {
    private int id;
    private boolean show;
}
