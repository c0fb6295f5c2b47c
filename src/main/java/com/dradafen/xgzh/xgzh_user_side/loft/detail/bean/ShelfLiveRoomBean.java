/*
 * Response model holding a list of live-room entries, each with an id, names, image URLs and a
 * heat count; Lombok generates the accessors, constructors, equals, hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = false keeps fields inherited from BaseResponseBean out of equals and hashCode, so
 * two responses compare by their data list alone.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ShelfLiveRoomBean extends BaseResponseBean {

    private List<DataBean> data;

    @Data
    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class DataBean {

        /**
         * id : string
         * name : string
         * coverUrl : string
         * shedName : string
         * shedLogo : string
         * heat : 0
         */
        private String id;

        private String name;
        //封面图片url
        private String coverUrl;

        private String shedName;

        private String shedLogo;
        //热度
        private long heat;

    }
}
