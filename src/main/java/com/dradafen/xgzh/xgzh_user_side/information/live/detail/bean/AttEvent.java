/*
 * Carries one boolean flag; Lombok generates isAtt(), setAtt(boolean) and both constructors.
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
public class AttEvent {

    boolean isAtt;

}
