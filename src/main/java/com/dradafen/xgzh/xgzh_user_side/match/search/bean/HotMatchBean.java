/*
 * Maps a response listing hot search keys, each with a name and an id. The explicit no-argument
 * constructors exist because @AllArgsConstructor removes the implicit ones.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
@Keep
public class HotMatchBean extends BaseResponseBean {


    private List<HotKeySetBean> hotKeySet;

    public HotMatchBean() {
    }

    @AllArgsConstructor
    @Data
    @Keep
    public static class HotKeySetBean {

        private String name;
        private String id;

        public HotKeySetBean() {
        }


    }
}
