/*
 * Holds one owner row; Lombok supplies accessors and constructors, counts and status stay strings,
 * and the adapter treats status "1" as selectable.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class OwnerBean {

    private String name;
    private String numOfPaidPigeon;
    private String id;
    private String numOfAllPigeon;
    private String status;
    private String allPaid;
    private boolean isChecked;

}
