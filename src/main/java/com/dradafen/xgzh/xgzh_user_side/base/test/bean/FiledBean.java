/*
 * Page response bean that adds a list of title strings to the paging fields of BasePageBean.
 * Lombok generates the accessors, both constructors, and equality that includes superclass fields.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.bean;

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
@AllArgsConstructor
@NoArgsConstructor
public class FiledBean<T> extends BasePageBean {
    List<String> titleList;
}
