/*
 * Groups live and preview match lists with a total; Lombok supplies accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.home.bean.homepage;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HomeMatchBean {
    private List<HomeMatchLiveBean> liveListEvents;
    private List<HomeMatchPreviewBean> previewListEvents;
    /**
     * A separate int field; nothing here ties it to the two list sizes.
     */
    private int total;
}
