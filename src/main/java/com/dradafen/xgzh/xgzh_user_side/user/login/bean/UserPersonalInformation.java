/*
 * Holds the member profile alongside the base response fields; Lombok generates accessors, and
 * equals and hashCode also compare the BaseResponseBean part.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 用户信息（member/memberInfo、member/update 的返回）：会员资料放在 member 里.
 */
@Data
@Keep
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class UserPersonalInformation extends BaseResponseBean {

    private MemberBean member;

    @Data
    @Keep
    @NoArgsConstructor
    public static class MemberBean {
        private String id;
        private String mobile;
        private String nickName;
        private String name;
        private String avatar;
        private String area;
        private String weixinNickName;
        private String unionId;
    }
}
