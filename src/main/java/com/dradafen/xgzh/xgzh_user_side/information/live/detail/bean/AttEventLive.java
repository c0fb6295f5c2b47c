/*
 * Same single boolean as AttEvent, but a distinct type, so instances differ by class.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Keep
@Data
public class AttEventLive {

    boolean isAtt;

}
