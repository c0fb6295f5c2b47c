/*
 * A Lombok data class that pairs a province with a list of strings and supplies the province as
 * the picker wheel text through a_2.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_TurnInPigeon_Module.bean;

import android.support.annotation.Keep;

import com.contrarywind.b.a_2;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CityBean implements a_2 {

    private String province;
    private ArrayList<String> city_list;

    /** Text shown for this entry in the picker wheel. */
    @Keep
    @Override
    public String getPickerViewText() {
        // The picker text is only the province, and city_list plays no part in it; a null province
        // is returned as null.
        return this.province;
    }
}
