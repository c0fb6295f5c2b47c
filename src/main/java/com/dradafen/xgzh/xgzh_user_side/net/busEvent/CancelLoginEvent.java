package com.dradafen.xgzh.xgzh_user_side.net.busEvent;

import androidx.annotation.Keep;

/**
 * 取消登录
 */
@Keep
public class CancelLoginEvent {
}
