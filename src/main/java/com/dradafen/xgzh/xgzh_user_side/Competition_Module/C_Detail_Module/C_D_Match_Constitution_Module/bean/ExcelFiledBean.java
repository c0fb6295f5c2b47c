/*
 * Holds the header titles of a queried table alongside the paging fields inherited from
 * BasePageBean.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hashing also compare the inherited BasePageBean fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ExcelFiledBean<T> extends BasePageBean {
    /**
     * 查询表标头集合
     */
    List<String> titleList;
}
