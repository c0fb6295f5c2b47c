/*
 * Holds one selectable entry: four strings plus a flag, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.bean;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class MyMatchListBean {
    private String organizer;
    private String name;
    private String id;
    private String participantName;
    /**
     * Lombok names this boolean's accessors isSelect() and setSelect(...), and the flag takes part
     * in equals.
     */
    private boolean isSelect;//是否被选中

    public MyMatchListBean(String organizer, String name, String id, String participantName, boolean isSelect) {
        this.organizer = organizer;
        this.name = name;
        this.id = id;
        this.participantName = participantName;
        this.isSelect = isSelect;
    }
}
