/*
 * Plain Lombok data holder of nine string fields with generated accessors, equals, hashCode and
 * toString; @Keep stops shrinking from renaming them.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.bean.wechat;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 微信登录时已绑定此微信的会员资料和登录token.
 */
@Data
@Keep
@NoArgsConstructor
public class WechatLoginUserInfoBean {
    private String id;
    private String token;
    private String mobile;
    private String nickName;
    private String name;
    private String avatar;
    private String area;
    private String weixinNickName;
    private String unionId;
}
