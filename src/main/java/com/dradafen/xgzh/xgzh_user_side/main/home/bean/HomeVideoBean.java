/*
 * Mutable home video record; Lombok generates accessors, equals, hashCode, toString and both
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeVideoBean {

    private String coverUrl;
    private String id;
    private String isLive;
    private String readNum;
    private String shedLogo;

    private String shedName;
    private String title;

    /**
     * Lombok names this boolean's accessors isMore() and setMore(), dropping the is prefix.
     */
    private boolean isMore;

    private String screenDirection;

}
