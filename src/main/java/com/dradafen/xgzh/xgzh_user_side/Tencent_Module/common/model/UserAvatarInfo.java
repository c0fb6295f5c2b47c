/*
 * Pairs a user id with an avatar URL in two public fields that start as null.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.model;

/**
 * 观众头像信息
 */
public class UserAvatarInfo {
    public String userId;
    public String avatarUrl;
}
