/*
 * Adds an orderDetails list to the fields inherited from BaseResponseBean; the Lombok all-args
 * constructor takes only that list.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UnPaidBean extends BaseResponseBean{

    private List<OrderDetailBean> orderDetails;
}
