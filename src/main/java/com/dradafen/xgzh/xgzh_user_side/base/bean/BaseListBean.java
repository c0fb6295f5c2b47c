/*
 * Adds a typed list of items to the inherited BaseResponseBean fields; equality and hashing also
 * cover the inherited fields.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class BaseListBean<T> extends BaseResponseBean {
    private List<T> list;
}
