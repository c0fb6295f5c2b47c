/*
 * Extends BaseResponseBean with one flag string; Lombok's equals and hashCode also include the
 * superclass result.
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
public class WechatCheckMobileBean extends BaseResponseBean{
    /**
     * The all-args constructor sets only flag; inherited fields come from the superclass
     * no-argument constructor.
     */
    private String flag;
}
