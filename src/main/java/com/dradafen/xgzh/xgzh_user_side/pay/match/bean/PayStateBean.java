/*
 * Declares no fields or methods; @Keep stops shrinking from removing or renaming it.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.bean;

import androidx.annotation.Keep;

@Keep
public class PayStateBean {
}
