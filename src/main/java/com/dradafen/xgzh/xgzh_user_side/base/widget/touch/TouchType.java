/*
 * Animation kinds for the Touch builder; the SOURCE-retained IntDef lets lint check values but is
 * absent at runtime.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.touch;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TouchType {
    public static final int SCALE_ANIM=1; //大小变化
    public static final int ALPHA_ANIM=2;//透明度变化

    @IntDef({SCALE_ANIM,ALPHA_ANIM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimType {

    }
}
