/*
 * Groups one month's schedule entries in agendaList with a type and a shed's id, name and logo;
 * Lombok generates accessors and both constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.datasheets.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MatchConstitutionBean {

    private String month;
    private List<MatchConstitutionMsgBean> agendaList;
    private int type;
    private String shedId;
    private String shedName;
    private String shedLogo;


}
