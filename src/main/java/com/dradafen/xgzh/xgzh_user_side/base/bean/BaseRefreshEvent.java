/*
 * Carries a single refreshTag string, with generated accessors, equality and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseRefreshEvent {
    private String refreshTag;
}
