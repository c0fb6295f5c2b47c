/*
 * Plain data object pairing an object key with a URL, with Lombok-generated accessors and
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.common.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UploadBean {
    String objectKey;
    String url;
}
