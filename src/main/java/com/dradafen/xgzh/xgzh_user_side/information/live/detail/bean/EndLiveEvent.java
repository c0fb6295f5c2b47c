/*
 * Has no fields, so an instance conveys meaning only by its type.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

@Keep
public class EndLiveEvent {

}
