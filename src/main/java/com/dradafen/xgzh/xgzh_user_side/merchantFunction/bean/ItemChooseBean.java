/*
 * Selectable item with an id, a name and an optional tag, shown in a circledialog list through its
 * name as the label.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import com.mylhyl.circledialog.callback.CircleItemLabel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class ItemChooseBean implements CircleItemLabel {

    private int id;
    private String name;
    private String tag;

    /**
     * Leaves tag null for items that have none.
     */
    public ItemChooseBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getItemLabel() {
        // The label is the name, so it is null if name is unset.
        return name;
    }

}
