/*
 * Groups a string upLetter and an area name with that area's sheds, reusing the shed type from the
 * regional search response.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.district.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DistrictLoftBean {
    private String upLetter;
    private String areaName;
    private List<RegionalSearchResult.ListBean.ShedListBean> shedListBeans;
}
