/*
 * Holds a response made of a message, a code and two entry lists, one of banners and one of
 * advertisements, whose entry types share every field name. Lombok fills in getters, setters,
 * equals, hashCode, toString and both constructors for the outer class and each nested one.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class H_HomePage_banner_Result {

    private String msg;
    private String code;
    private List<ListBean> list;
    private List<AdvertisementListBean> advertisementList;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {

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

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class AdvertisementListBean {

        /**
         * Declared as Object here, unlike the String colourNum in ListBean, so this list may carry
         * a different value type for it.
         */
        private Object colourNum;
        private String imageUrl;
        private String subtitle;
        private String isSharingPermissible;
        private String linkAddress;
        private String id;
        private String sort;
        private String title;
        private String type;
    }
}
