package com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Home live section: one preview plus its tab list. Either field stays null when the JSON omits
 * it, so callers must check.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class HomeLiveVideoBean {

    /**
     {
     "livePreview": {
     "authorship": "string",
     "coverUrl": "string",
     "liveId": "string",
     "name": "string",
     "shedId": "string",
     "shedLogo": "string",
     "shedName": "string",
     "startTime": "string"
     },
     "liveVideoTabs": [
     {
     "name": "string",
     "type": 0
     }
     ]
     }
     */

    HomeLivePreviewBean livePreview;
    List<HomeVideoTypeBean> liveVideoTabs;

}
