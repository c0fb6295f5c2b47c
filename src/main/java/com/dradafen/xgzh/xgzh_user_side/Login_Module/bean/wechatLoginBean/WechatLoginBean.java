/*
 * Wraps a payload of generic type T in data on top of BaseResponseBean; equals compares data plus
 * the superclass state.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.wechatLoginBean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class WechatLoginBean<T> extends BaseResponseBean {
    /**
     * T is erased at runtime, so reflective code filling this field needs the concrete type
     * separately.
     */
    private T data;
}
