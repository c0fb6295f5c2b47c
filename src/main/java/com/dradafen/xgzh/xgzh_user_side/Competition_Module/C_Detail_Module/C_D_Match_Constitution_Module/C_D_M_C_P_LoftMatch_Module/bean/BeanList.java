/*
 * Generic response wrapper that adds a list of T to the fields of BaseResponseBean. Lombok
 * generates accessors, both constructors and toString, and callSuper makes equals and hashCode
 * compare the inherited fields too.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_P_LoftMatch_Module.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Keep
@EqualsAndHashCode(callSuper = true)
//@NoArgsConstructor、 该注解生成无参数构造方法
//@AllArgsConstructor、 该注解生成全参数构造方法
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class BeanList<T> extends BaseResponseBean {
    private List<T> data;
}
