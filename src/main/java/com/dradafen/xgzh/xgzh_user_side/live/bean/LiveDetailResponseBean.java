/*
 * Wraps two independent LiveDetailBean fields in a BaseResponseBean.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The Lombok-generated equals and hashCode compare only liveInfo and data, not any inherited
 * fields.
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LiveDetailResponseBean extends BaseResponseBean {

    private LiveDetailBean liveInfo;
    private LiveDetailBean data;
}
