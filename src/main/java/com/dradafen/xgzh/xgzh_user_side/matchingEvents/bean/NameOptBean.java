/*
 * Holds one pigeon owner with a match status, member number, name, user id and pigeon list. Lombok
 * generates its accessors and constructors, and @Keep keeps both classes through code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class NameOptBean {

    private String matchStatus;
    private String memberNo;
    private String name;
    private String userId;
    private List<PigeonsBean> pigeons;

    @NoArgsConstructor
    @Keep
    @Data
    @AllArgsConstructor
    public static class PigeonsBean {
        private String footNo;
        private String id;
        private String feather;
    }
}
