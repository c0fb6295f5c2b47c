/*
 * Selectable option made of a display name, a code and a selection flag; showStr hands back the
 * name as its shown text.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.select.Selectable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TypeBean implements Selectable {
    private String name;
    private String code;
    /**
     * Lombok names this boolean's accessors isSelected() and setSelected().
     */
    private boolean isSelected;

    @Override
    public String showStr() {
        return name;
    }
}
