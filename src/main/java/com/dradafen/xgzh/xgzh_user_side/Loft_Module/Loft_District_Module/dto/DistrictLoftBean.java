/*
 * Holds one district for the list: its area name, the shed list copied from the search result
 * item, and a capital first letter; Lombok generates the accessors, constructors, equals, hashCode
 * and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_District_Module.dto;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.bean.C_Regional_Search_Result;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class DistrictLoftBean {
    /**
     * This stays null when the area name is empty, because the fragment sets it only for non-empty
     * names.
     */
    private String upLetter;
    private String areaName;
    private List<C_Regional_Search_Result.ListBean.ShedListBean> shedListBeans;

}
