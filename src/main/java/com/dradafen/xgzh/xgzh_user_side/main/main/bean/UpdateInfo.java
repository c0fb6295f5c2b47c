/*
 * Response bean that adds to BaseResponseBean a nested object carrying version name and code, a
 * download url, an md5, a size and int flags. Lombok's equals and hashCode here also compare the
 * superclass fields.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class UpdateInfo extends BaseResponseBean {
    private MapBean map;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public class MapBean {

        private int isIgnorable;
        //大小
        private String size;
        private String objKey;

        private int isAutoInstall;

        private int isSilent;

        private int isForce;

        private String versionName;

        private String updateContent;

        private String type;
        private int versionCode;

        private String url;// 下载地址
        private String md5;
    }
}
