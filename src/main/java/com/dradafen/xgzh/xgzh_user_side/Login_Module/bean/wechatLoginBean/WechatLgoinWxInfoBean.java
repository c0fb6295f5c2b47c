/*
 * Pairs an access_token with an openid; Lombok names accessors from the fields as written, e.g.
 * getAccess_token, and compares both fields in equals.
 */
package com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.wechatLoginBean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class WechatLgoinWxInfoBean {
   private String access_token;
   private String openid;
}
