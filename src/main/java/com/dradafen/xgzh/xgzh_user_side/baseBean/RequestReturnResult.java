/*
 * Holds a request reply: message, status code and order id, with Lombok-generated accessors and
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.baseBean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 网络请求返回的结果
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RequestReturnResult {

    private String msg;
    private String code;
    private String orderId;
}
