/*
 * Holds one server reply for the recommended list: a status code, a message and that page's shed
 * rows, with Lombok generating the accessors and constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class L_Recommed_Result {
    private String message;
    /**
     * The fragment treats only the string "0" as success.
     */
    private String code;
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> shedList;
}
