/*
 * Holds one string constant, a key named pigeon_first_key, for shared use.
 */
package com.dradafen.xgzh.xgzh_user_side.mypigeon.config;

/**
 * 我的鸽子配置
 */
public interface MyPigeonConfig {

    String pigeonFirstKey = "pigeon_first_key";
}
