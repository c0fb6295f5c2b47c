/*
 * Holds one home-page banner entry as plain string fields, which the getters read; Lombok adds
 * setters, equals, hashCode, toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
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

    public String getColourNum() {
        return colourNum;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getIsSharingPermissible() {
        return isSharingPermissible;
    }
    public String getLinkAddress() {
        return linkAddress;
    }
    public String getId() {
        return id;
    }
    public String getSort() {
        return sort;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }
}
