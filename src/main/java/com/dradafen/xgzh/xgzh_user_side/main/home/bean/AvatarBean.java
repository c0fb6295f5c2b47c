package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

import androidx.annotation.Keep;

@Keep
public class AvatarBean {
}
