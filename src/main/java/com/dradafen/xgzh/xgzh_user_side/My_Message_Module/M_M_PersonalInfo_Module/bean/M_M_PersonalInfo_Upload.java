/*
 * Reply to a personal-info upload: a message, a status code, and an ImageMap with an object key
 * and URL. Lombok supplies accessors and constructors, and @Keep stops shrinkers from removing the
 * class.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class M_M_PersonalInfo_Upload {

    private String msg;
    private String code;
    private ImageMap map;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Keep
    public class ImageMap {

        private String objectKey;
        private String url;

    }
}
