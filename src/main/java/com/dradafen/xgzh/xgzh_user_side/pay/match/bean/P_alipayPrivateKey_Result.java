/*
 * Carries a reply with message, code and a prevorder string, each exposed through Lombok-generated
 * getters and setters.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class P_alipayPrivateKey_Result {
    private String msg;
    private String prevorder;
    private String code;
}
