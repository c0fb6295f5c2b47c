/*
 * Extends BaseResponseBean with two detail slots, liveInfo and data. Each stays null unless the
 * payload fills it.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class LiveDetailResponseBean extends BaseResponseBean {

    private LiveDetailBean liveInfo;
    private LiveDetailBean data;


}
