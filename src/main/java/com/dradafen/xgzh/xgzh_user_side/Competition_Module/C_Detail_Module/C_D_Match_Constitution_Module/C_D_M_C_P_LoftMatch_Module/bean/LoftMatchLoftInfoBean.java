/*
 * Data for one area in the loft match list, with its name, an upper-case string and its sheds.
 * Lombok generates accessors, both constructors, toString, equals and hashCode.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

// LoftMatchLoftInfoBean 是笼舍信息的对象
@Data
@Keep
//@NoArgsConstructor、 该注解生成无参数构造方法
//@AllArgsConstructor、 该注解生成全参数构造方法
@NoArgsConstructor
@AllArgsConstructor
//该注解生成两个方法：equals()和hashCode(),它将确保没有其他类型的类被考虑相等。
//生成equals(Object other)和hashCode()方法，以及可以用来将当前类区别于父类的canEqual
@ToString
@EqualsAndHashCode
public class LoftMatchLoftInfoBean {
    private String areaName;
    private String upperCase;
    /**
     * The adapter passes this list as-is to a nested ShedAdapter for the area's row.
     */
    private List<LoftMatchLoftMsgBean>sheds;
}
