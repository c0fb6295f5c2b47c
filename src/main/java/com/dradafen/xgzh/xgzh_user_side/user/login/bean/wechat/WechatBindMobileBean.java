/*
 * Shaped like LoginMessageDown, with expire and token strings on the response base. Lombok
 * generates the accessors, both constructors, and an equality check that includes the base fields.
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
public class WechatBindMobileBean extends BaseResponseBean {

    private String expire;
    private String token;
}
