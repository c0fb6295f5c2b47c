/*
 * Adds a generic flag value to the inherited BaseResponseBean fields; the generated equals and
 * hashCode include those inherited fields.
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
public class BaseFlagBean<T> extends BaseResponseBean {
    T flag;
}
