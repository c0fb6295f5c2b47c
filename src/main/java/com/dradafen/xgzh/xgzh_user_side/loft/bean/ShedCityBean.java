/*
 * Data holder for one city entry (code, name, count text, checked flag); Lombok generates
 * accessors and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ShedCityBean {
    private String code;
    private String name;
    private String num;
    private boolean isChecked;

}
