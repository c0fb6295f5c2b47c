/*
 * Holds one pigeon-loft search result, with every field kept as a string. Lombok supplies the
 * accessors, equals, hashCode, toString and both constructors, and @Keep stops code shrinking from
 * removing the class.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class SearchShelfBean {

    /** 鸽场名称 */
    private String name;
    /** 鸽场LOGO */
    private String logo;
    /** 经营许可证等级 */
    private String operationLevel;
    /** 鸽场ID */
    private String id;
    /** 建场时间 */
    private String buildYear;
    /** 允许养殖数量 */
    private String limitNumber;
    /** 鸽场类型 */
    private String shedType;
}
