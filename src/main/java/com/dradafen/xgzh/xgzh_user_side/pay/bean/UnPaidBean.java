/*
 * Response body carrying a list of order details on top of the BaseResponseBean fields; Lombok
 * generates accessors and constructors, and @Keep stops shrinking from stripping it.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean.C_D_A_OrderDetailBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UnPaidBean extends BaseResponseBean {

    private List<C_D_A_OrderDetailBean> orderDetails;
}
