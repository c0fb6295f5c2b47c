/*
 * Holds two string counts with Lombok-generated accessors; its @Keep comes from android.support,
 * not androidx.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMarryBean {

    private String matchNum;
    private String pigeonNum;
}
