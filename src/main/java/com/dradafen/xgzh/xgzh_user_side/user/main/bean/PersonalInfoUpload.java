/*
 * Extends the base response with a map that carries an object key and a URL. Lombok generates the
 * accessors and constructors, and its generated equality also compares the base class fields.
 */
package com.dradafen.xgzh.xgzh_user_side.user.main.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class PersonalInfoUpload extends BaseResponseBean {
    private ImageMap map;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public class ImageMap {
        private String objectKey;
        private String url;
    }

}
