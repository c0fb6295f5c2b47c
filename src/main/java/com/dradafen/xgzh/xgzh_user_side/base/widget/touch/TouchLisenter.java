/*
 * Callback the Touch builder invokes with the touched view and event.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.touch;

import android.view.MotionEvent;
import android.view.View;

public interface TouchLisenter {
    void onTouch(View view, MotionEvent event);
}
