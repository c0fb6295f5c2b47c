/*
 * Adds one string flag to the shared response base. Lombok generates the accessors, both
 * constructors, and an equals and hashCode that include the base fields.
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
public class WechatCheckMobileBean extends BaseResponseBean {

    private String flag;
}
