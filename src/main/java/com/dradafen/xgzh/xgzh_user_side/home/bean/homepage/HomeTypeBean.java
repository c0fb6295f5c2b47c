/*
 * Plain data holder for a home-page type entry; Lombok generates its accessors and constructors,
 * and @Keep preserves it under code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class HomeTypeBean {

    /**
     * The generated all-args constructor takes parameters in this field order.
     */
    private int cornerMarkStatus;
    private String name;
    private String cornerMark;
    private String pathDesc;
    private int id;
    private String iconPath;
    private String iconUrl;
    private String iconObjectKey;
}
