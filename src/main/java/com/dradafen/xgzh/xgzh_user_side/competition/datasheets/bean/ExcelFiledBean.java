/*
 * Holds paged results plus a list of column titles; Lombok generates accessors and constructors,
 * and equals/hashCode also compare the BasePageBean fields.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ExcelFiledBean<T> extends BasePageBean {

    List<String> titleList;

}
