/*
 * Describes a ledger category entry by id, category name and category id. Through IPickerViewData,
 * a picker lists it by its category text.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.bean;

import androidx.annotation.Keep;

import com.contrarywind.interfaces.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LedgerEntryBean implements IPickerViewData {

    private String id;
    private String category;
    private String categoryId;

    @Override
    public String getPickerViewText() {
        return category;
    }
}
