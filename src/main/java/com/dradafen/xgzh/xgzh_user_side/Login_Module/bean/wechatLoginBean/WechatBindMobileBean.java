/*
 * Adds expire and token strings on top of BaseResponseBean; equals and hashCode also fold in the
 * superclass result, while the all-args constructor takes only expire and token.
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

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Keep
public class WechatBindMobileBean extends BaseResponseBean {
    private String expire;
    private String token;
}
