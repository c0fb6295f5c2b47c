/*
 * Holds a search string and a search type, and lets the search interface identify an entry through
 * getSign.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.search.SearchSignable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class PigeonSearchBean implements SearchSignable {
    String searchStr;
    int searchType;

    @Override
    public String getSign() {
        return searchStr;
    }
}
