/*
 * Banner record whose nine fields are all Strings, including sort and type; @AllArgsConstructor
 * takes them in declaration order, colourNum first and type last, so swapped arguments still
 * compile.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HomeBannerBean {

    private String colourNum;
    private String imageUrl;
    private String subtitle;
    private String isSharingPermissible;
    private String linkAddress;
    private String id;
    private String sort;
    private String title;
    private String type;

}
