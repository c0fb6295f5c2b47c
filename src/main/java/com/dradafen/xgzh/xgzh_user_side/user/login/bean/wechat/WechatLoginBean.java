/*
 * Wraps a single payload of caller-chosen type T in the response base. Lombok's equals and
 * hashCode compare both the data and the base fields.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Keep
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WechatLoginBean<T> extends BaseResponseBean {

    private T data;

}
