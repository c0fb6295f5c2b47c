/*
 * Carries a single event string; Lombok's @Data generates its accessors, equals and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.event;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * @Description 商品事件
 */
@Keep
@Data
public class ProductEvent {
    private String event;
}
