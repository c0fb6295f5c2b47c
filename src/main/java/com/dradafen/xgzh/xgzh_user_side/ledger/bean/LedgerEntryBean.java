/*
 * Holds an id, a category name and a category id. It implements IPickerViewData, so a picker uses
 * the category name as the label for each option.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.bean;

import android.support.annotation.Keep;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.Data;

@Data
@Keep
public class LedgerEntryBean implements IPickerViewData {

    private String id;
    private String category;
    private String categoryId;

    public LedgerEntryBean(String id, String category, String categoryId) {
        this.id = id;
        this.category = category;
        this.categoryId = categoryId;
    }

    public LedgerEntryBean() {
    }

    /**
     * The label is the category field as stored, so a null category gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return category;
    }
}
