/*
 * Holds one pigeon record as plain fields. Lombok generates accessors, equals, hashCode, toString,
 * an empty constructor and an all-field constructor. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_PigeonCollection_Bind_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class SearchPigeonBean {
    long id;
    String footNo;
    String feather;
    String gender;
    String eye;
    int status;
    int actualInShedStatus;
    String memberName;
    boolean binded;
    boolean bindedBySelf;
    boolean attentioned;
    String memberId;
    String shedId;
    boolean checked;
}
