/*
 * Holds the search screen's popular-shed reply: a message, a status code and a list of shed
 * entries, each with a name and an id. Lombok generates the accessors, equals, hashCode, toString
 * and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Search_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 搜索界面搜索下的热门
 */
@Data
@Keep
@NoArgsConstructor//空构造函数
@AllArgsConstructor
public class L_Search_popular_Result {
    /**
     * msg : 成功
     * code : 100
     * shedList : [{"name":"龙头图测试","id":"5ea006e4c3168e22c4534d59"},{"name":"测试梯台兼容5","id":"5ea005acc3168e3170bdc81c"}]
     */
    private String msg;
    private String code;
    private List<HotShedBean> shedList;

    /**
     * Each entry pairs a display name with an id string; the all-args constructor takes name, then
     * id.
     */
    @Data
    @Keep
    @NoArgsConstructor//空构造函数
    @AllArgsConstructor
    public static class HotShedBean {
        /**
         * name : 龙头图测试
         * id : 5ea006e4c3168e22c4534d59
         */
        private String name;
        private String id;

    }
}
