/*
 * Pairs a queried month with its list of schedule entries, each a MatchConstitutionMsgBean.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.bean;

import android.support.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Data
@NoArgsConstructor
@Keep
@AllArgsConstructor
public class MatchConstitutionBean {
    private String month;  // 查询月份
    private List<MatchConstitutionMsgBean> agendaList;   //查询月份赛程信息

}
