/*
 * Holds one pigeon owner's data with Lombok-generated accessors, equals and toString; counts and
 * statuses are strings, only the selection flag is boolean.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class OwnerBean {
    private String name;//主人名
    private String numOfPaidPigeon;//该主人已交纳报名费鸽子数
    private String id;//id
    private String numOfAllPigeon;//所有鸽子数量
    private String status;//资格审核通过状态
    private String allPaid;//所有鸽子已交纳报名费状态
    /**
     * Lombok drops the "is" prefix here, so the accessors are isChecked() and setChecked().
     */
    private boolean isChecked;//主人是否被选中
}
