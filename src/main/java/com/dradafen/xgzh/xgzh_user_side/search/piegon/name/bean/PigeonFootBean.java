/*
 * Lombok-generated data holder for one pigeon foot record; @Keep protects it from being removed or
 * renamed during code shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.name.bean;

import androidx.annotation.Keep;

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
