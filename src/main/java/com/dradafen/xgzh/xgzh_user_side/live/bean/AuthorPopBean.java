/*
 * Lombok bean of string fields. isAttention starts as '0' with the no-args constructor, while the
 * all-args constructor sets it from its argument.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor

public class AuthorPopBean {

    private String isAttention="0";
    private String heat;
    private String shedName;
    private String shedId;
    private String logo;
    private String pullUrl;
    private String authorship;
}
