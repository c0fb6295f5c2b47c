/*
 * Groups a flag, an access_token and openid pair held in the field map, and a member user-info
 * object. It can be built empty or with all three values set at once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class WechatLoginInfoBean {
    public WechatLoginInfoBean(String flag, WechatLgoinWxInfoBean map, WechatLoginUserInfoBean member) {
        this.flag = flag;
        this.map = map;
        this.member = member;
    }

    private String flag;
    private WechatLgoinWxInfoBean map;
    private WechatLoginUserInfoBean member;
}
