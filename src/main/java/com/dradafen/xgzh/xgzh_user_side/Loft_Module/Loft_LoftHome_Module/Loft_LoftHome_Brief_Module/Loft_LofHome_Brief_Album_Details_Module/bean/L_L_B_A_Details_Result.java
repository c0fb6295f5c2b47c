/*
 * Holds msg, code and a tempLogoUrl string list; Lombok generates accessors, equals, hashCode,
 * toString and both constructors, and @Keep stops shrinking tools from removing the class.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.Loft_LofHome_Brief_Album_Details_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class L_L_B_A_Details_Result {
    private String msg;
    private String code;
    private List<String> tempLogoUrl;
}
