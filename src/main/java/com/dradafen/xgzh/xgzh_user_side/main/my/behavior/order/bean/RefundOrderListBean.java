/*
 * Response wrapper that adds a list of refund orders of element type T to the base response;
 * Lombok generates accessors, constructors, and equality including superclass fields.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class RefundOrderListBean<T> extends BaseResponseBean {
    private List<T> refundOrder;
}
