/*
 * An ImageView for one floating heart; setDrawable just sets its image drawable, and the class
 * adds nothing else.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 飘动的一颗心
 */
public class HeartView extends ImageView {

    public HeartView(Context context) {
        super(context);
    }

    public void setDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
