/*
 * Holds a selectable option's name, int type and checked flag; Lombok supplies accessors, equality
 * and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.pop.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class ItemMarryBean {

    private String name;

    private int type;

    private boolean isChecked;

}
