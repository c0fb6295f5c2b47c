/*
 * Lombok-generated data holder for one followed match as the list request returns it, plus a local
 * selection flag; @Keep stops shrinking from removing or renaming its members.
 */
package com.dradafen.xgzh.xgzh_user_side.myFocusMatch.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class myFocusMatchBean {
    /**
     * organizer : 赛事主办单位
     * name : 赛事名称
     * id : 赛事id
     */

    private String organizer;
    private String name;
    private String id;
    /**
     * Not sent in the list response documented above; for a boolean named isSelect Lombok
     * generates isSelect() and setSelect().
     */
    private boolean isSelect;
}
