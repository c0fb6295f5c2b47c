/*
 * Holds one shed search hit as seven strings, including build year and number limit, with
 * Lombok-generated accessors, equality and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.search.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchShelfBean{

    private String name;
    private String logo;
    private String operationLevel;
    private String id;
    private String buildYear;
    private String limitNumber;
    private String shedType;
}
