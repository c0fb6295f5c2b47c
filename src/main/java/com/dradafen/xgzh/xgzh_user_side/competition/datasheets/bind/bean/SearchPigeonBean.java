/*
 * Holds one pigeon entry as returned in each page of the pigeon search request; Lombok generates
 * its accessors, equality and both constructors, and @Keep stops it being removed in shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bind.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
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
