/*
 * Carries five String fields that stay null until set, with Lombok generating the constructors,
 * accessors, equals, hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@AllArgsConstructor
@NoArgsConstructor
@Data
public class LiveEndBean {

    private String duration;
    private String coverUrl;
    private String shedLogo;
    private String shedId;
    private String shedName;

}
