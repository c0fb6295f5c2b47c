/*
 * Plain holder for an access_token and an openid, with no response base. Lombok carries the
 * underscored name into getAccess_token and setAccess_token.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class WechatLgoinWxInfoBean {
    public WechatLgoinWxInfoBean(String access_token, String openid) {
        this.access_token = access_token;
        this.openid = openid;
    }

    private String access_token;
    private String openid;
}
