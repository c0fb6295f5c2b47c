package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@AllArgsConstructor
@NoArgsConstructor
public class PigeonFootBean {
    private String footNo;
    private String feather;
    private int bestResult;
    private String memberName;
    private int totalCount;
}
