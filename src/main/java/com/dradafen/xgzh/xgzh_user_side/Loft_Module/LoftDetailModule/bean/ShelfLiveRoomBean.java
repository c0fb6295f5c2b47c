/*
 * Response payload holding a list of live-room entries, each with an id, a name, a cover, a shed
 * name and logo, and a heat count; Lombok generates accessors and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean;

import android.support.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 直播间列表
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShelfLiveRoomBean extends BaseResponseBean {
    private List<DataBean> data;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DataBean {
        private String id;
        private String name;
        private String coverUrl;
        private String shedName;
        private String shedLogo;
        /**
         * Heat is a primitive long, so an entry built with the no-arg constructor reads 0 rather
         * than null.
         */
        private long heat;
    }
}
