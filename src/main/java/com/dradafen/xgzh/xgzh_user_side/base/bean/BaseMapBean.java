/*
 * Adds a generic value named map to the inherited BaseResponseBean fields, which the generated
 * equals and hashCode also compare.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class BaseMapBean<T> extends BaseResponseBean {
    T map;
}
