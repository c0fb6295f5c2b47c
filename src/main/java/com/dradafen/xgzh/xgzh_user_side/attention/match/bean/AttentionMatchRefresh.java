package com.dradafen.xgzh.xgzh_user_side.attention.match.bean;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * 描述：关注赛事 刷新事件bean
 * @Keep 防止反射混淆
 */
@Keep
@Data
public class AttentionMatchRefresh {

}
