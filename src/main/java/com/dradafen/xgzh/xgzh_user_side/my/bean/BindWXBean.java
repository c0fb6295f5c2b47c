/*
 * Holds a user's WeChat binding data: country code, WeChat and account nicknames, avatar, openId,
 * unionId and binding status, with Lombok accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.my.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class BindWXBean {
    private String area;//国家编码
    private String weixinNickName;//微信昵称
    private String nickName;//用户昵称
    private String avatar;//用户头像
    private String openId;
    private String unionId;
    private int bindFlag;//绑定状态

}
