/*
 * Holds the expire and token strings on top of the fields of BaseResponseBean. Lombok generates
 * the accessors, both constructors, and equality that includes the superclass fields.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description : 用户登录接口Bean
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class TestLoginBean extends BaseResponseBean {

    private String expire;
    private String token;

}
