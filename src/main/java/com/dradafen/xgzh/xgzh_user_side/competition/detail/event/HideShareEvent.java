/*
 * Event object carrying two strings, mHideType and act; Lombok generates its accessors, equals,
 * hashCode, toString and an all-arguments constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.event;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;

@Keep
@Data
@AllArgsConstructor
public class HideShareEvent {
    private String mHideType;
    private String act;

}
