/*
 * Empty class with no fields, which @Keep preserves when code shrinking runs.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.bean;

import androidx.annotation.Keep;

@Keep
public class LocationSucBean {


}
