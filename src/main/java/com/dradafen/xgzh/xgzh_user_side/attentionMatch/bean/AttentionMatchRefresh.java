/*
 * Has no fields, so Lombok's generated equals treats any two instances as equal.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean;

import android.support.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class AttentionMatchRefresh {
    public AttentionMatchRefresh() {
    }
}
