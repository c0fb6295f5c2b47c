/*
 * Data holder for one interactive home-page card; Lombok supplies its accessors and both
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class InteractiveCardBean {
    private String area;
    private String cardName;
    private String cardStatus;
    private String feather;
    private String footNo;

}
