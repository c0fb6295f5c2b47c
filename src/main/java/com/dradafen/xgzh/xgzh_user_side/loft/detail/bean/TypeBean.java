/*
 * Selectable type entry with a display name, a code and a selection flag, which supplies its name
 * as the display string required by PopShowInf.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.itf.PopShowInf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class TypeBean implements PopShowInf {

    private String name;

    private String code;

    /**
     * For this boolean, Lombok names the accessors isSelected() and setSelected().
     */
    private boolean isSelected;

    @Override
    public String showStr() {
        return name;
    }

}
