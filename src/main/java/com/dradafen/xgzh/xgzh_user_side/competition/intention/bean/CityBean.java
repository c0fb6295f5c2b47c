/*
 * Holds one province name and its list of city names as one item in a picker; getPickerViewText
 * supplies the province as the label shown.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.bean;

import androidx.annotation.Keep;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CityBean implements IPickerViewData {

    private String province;           //省名
    private ArrayList<String> city_list;   //城市名

    /**
     * Returns the province field as it stands, so an item created with the no-args constructor
     * shows a null label.
     */
    @Override
    @Keep
    public String getPickerViewText() {
        //这里返回的是展现的文本String
        return province;
    }

}
