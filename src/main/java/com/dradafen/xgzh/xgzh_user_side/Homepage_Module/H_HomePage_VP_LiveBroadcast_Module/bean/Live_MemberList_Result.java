/*
 * Holds a member list response: msg and code report the status, and memberList carries each
 * member's name, id and avatar, with Lombok accessors and constructors and @Keep guarding the
 * names from shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Keep
public class Live_MemberList_Result {

    /**
     * msg : success
     * code : 200
     */

    private String msg;
    private String code;
    private List<MemberListBean> memberList;

    @NoArgsConstructor
    @AllArgsConstructor
    @Data
    @Keep
    public static class MemberListBean {
        private String name;
        private String id;
        private String avatar;
    }
}
