/*
 * Holds one product's detail as plain data, with a nested attribute object and a list of image
 * entries. Lombok generates the accessors, equality, toString and both constructors, and @Keep
 * keeps these classes from being stripped during code shrinking.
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
public class ProductDetailBean {
    /**
     * Field order here sets the parameter order of the generated all-args constructor, so moving
     * or adding a field changes every call to that constructor.
     */
    private int goodsId;
    private String goodsName;
    private String shopName;
    private int shopId;
    private double price;
    private int isCheck;
    private int isSale;
    private int isDraft;
    private AttrMapBean attrMap;
    private List<ImageUrlListBean> imageUrlList;
    private String goodsType;
    private String promotionId;
    private String promotionName;
    private String link;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AttrMapBean {
        private String contractor;
        private String specs;
        private int modelId;
        private String weight;
        private String description;
        private String termValidity;
        private String store;
        private String packing;
        private String goodsDetail;
    }

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ImageUrlListBean {
        private String imageUrl;
        private String imageAllUrl;
    }
}
