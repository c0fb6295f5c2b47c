/*
 * Carries a product's fields as one flat bean, with attributes held directly and image URLs kept
 * as plain strings; Lombok generates its accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductItemBean {
    private String goodsName;
    private int goodType;
    private int shopId;
    private double price;
    private int saveType;
    private String contractor;
    private int modelId;
    private String specs;
    private String packing;
    private String weight;
    private String termValidity;
    private String description;
    private String store;
    private List<String> imageUrlList;
    /**
     * Declared last, so it is the final parameter of the generated all-args constructor.
     */
    private int goodsId;

}
