/*
 * Lets a promotion type appear in the shared list popup. Both getTitle and getSift return
 * activitySign, so the title and sift text always match, and id is carried alongside for the
 * caller.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.common.pop.bean.CommListPopBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class PromoteTypeBean extends CommListPopBean {

    private String activitySign;
    private String id;

    @Override
    public String getTitle() {
        return activitySign;
    }

    @Override
    public String getSift() {
        return activitySign;
    }
}
