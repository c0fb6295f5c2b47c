/*
 * Field-less marker event whose type alone is the signal; Keep stops shrinking from removing it.
 */
package com.dradafen.xgzh.xgzh_user_side.live.bean;

import android.support.annotation.Keep;

@Keep
public class EndLiveEvent {
}
