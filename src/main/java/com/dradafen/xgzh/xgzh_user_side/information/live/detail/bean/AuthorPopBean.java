/*
 * Holds seven String values with hand-written getters and setters for each one. Lombok @Data then
 * generates only what is missing, namely equals, hashCode and toString, and @Keep stops code
 * shrinking from renaming these members.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthorPopBean {

    /**
     * Starts as "0" after the no-args constructor. The all-args constructor replaces it with
     * whatever is passed, null included, because the field initializer runs before the constructor
     * body assigns it.
     */
    private String isAttention = "0";
    private String heat;
    private String shedName;
    private String shedId;
    private String logo;
    private String pullUrl;
    private String authorship;

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getAuthorship() {
        return authorship;
    }

    public void setAuthorship(String authorship) {
        this.authorship = authorship;
    }
}
