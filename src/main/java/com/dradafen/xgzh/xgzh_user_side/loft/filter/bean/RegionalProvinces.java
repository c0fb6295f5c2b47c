/*
 * Holds a region name with its list of province names. Lombok supplies accessors, equals,
 * hashCode, toString and both constructors, and @Keep keeps the class from being removed or
 * renamed by code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class RegionalProvinces {
    private String region;
    private ArrayList<String> province;
}
