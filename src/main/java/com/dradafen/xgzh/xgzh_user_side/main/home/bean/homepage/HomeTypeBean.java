/*
 * Mutable holder for one home-page type entry, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class HomeTypeBean {
    /**
     * The int fields start at 0 under the no-args constructor.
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
