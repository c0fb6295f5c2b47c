/*
 * Response body for the recommended-loft list: the base response fields plus shedList, whose items
 * reuse FocusNearbyRecommedResult's page list type, so one adapter can render both.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.recommed.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @ describe loft推荐实体类
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class LoftRecommedResult extends BaseResponseBean {

    private List<FocusNearbyRecommedResult.PageBean.ListBean> shedList;

}
