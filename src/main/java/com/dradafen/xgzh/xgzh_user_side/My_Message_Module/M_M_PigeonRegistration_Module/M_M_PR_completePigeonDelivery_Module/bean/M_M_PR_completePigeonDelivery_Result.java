package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 递送已完成bean
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class M_M_PR_completePigeonDelivery_Result {

    /**
     * Holds the whole reply; code "0" is the only value the screens in this module treat as
     * success.
     */
    private String msg;
    private String code;
    private List<ListBean> list;

    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ListBean {

        /**
         * Kept as a string as received; no arithmetic is done on it here.
         */
        private String count;
        private String name;
        private long id;
        private String registerDate;

    }


}
