/*
 * Adds a generic data value to the fields inherited from BaseResponseBean; the generated equals
 * and hashCode also compare those inherited fields.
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
public class BaseDataBean<T> extends BaseResponseBean {

    T data;

}
