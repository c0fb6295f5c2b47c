/*
 * Holds a reply with a message, a code and a list of order detail entries; Lombok generates its
 * accessors and constructors, and @Keep protects it from code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Apply_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class C_D_A_QueryUnpaidOrder_Result {

    private String msg;
    private String code;
    private List<C_D_A_OrderDetailBean> orderDetails;
}
