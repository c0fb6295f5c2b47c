/*
 * Wraps a generic list in a field named lists, with Lombok-generated accessors, equality and
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseDataListsBean<T> {
    List<T> lists;
}
