/*
 * Lets a product type appear in the shared list popup. Both getTitle and getSift return name, so
 * the popup's title and sift text are always the same value, and id is carried alongside.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ProductTypeBean extends CommListPopBean {

    private String name;
    private String id;

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSift() {
        return name;
    }
}
