/*
 * Lombok-generated data holder pairing one HomeLivePreviewBean with a list of HomeVideoTypeBean;
 * @Keep retains it under code shrinking.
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
public class HomeLiveVideoBean {

    HomeLivePreviewBean livePreview;
    List<HomeVideoTypeBean> liveVideoTabs;

}
