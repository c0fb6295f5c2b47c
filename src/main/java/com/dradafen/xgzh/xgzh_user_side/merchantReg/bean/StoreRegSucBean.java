/*
 * Holds the shop id returned in the data payload after a store registration succeeds.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class StoreRegSucBean {

    private String shopId;

}
