/*
 * Carries the strings msg, code and flag, with Lombok accessors, value-based equals/hashCode and
 * an all-args constructor ordered msg, code, flag.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class VerificationCode {
    private String msg;
    private String code;
    private String flag;
}
