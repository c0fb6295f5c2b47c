/*
 * One image entry holding two URL strings; PigeonDetailBean carries a list of these as its
 * pictures.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class ImageUrlListBean {
    private String imageUrl;
    private String imageAllUrl;
}
