/*
 * Holds one product row of a shop's product list. Lombok generates its accessors, equality and
 * both constructors, and @Keep stops code shrinking from removing or renaming the class.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ProductListBean {

    private int isCheck;//是否选中
    private int goodsId;//商品id
    private double price;//商品价格
    private String imageUrl;
    private String imageAllUrl;//商品图片地址
    private int isDraft;
    private int isSale;//是否上架
    private int shopId;//店铺id
    private String goodsName;//商品名称

}
