/*
 * Response bean that adds an order ID to the BaseResponseBean fields; Lombok generates accessors,
 * both constructors, and equals and hashCode that include the superclass fields.
 */
package com.dradafen.xgzh.xgzh_user_side.common.baseBean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 服务器返回的json数据解析
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class RequestReturnResult extends BaseResponseBean {

    private String orderId;
}
