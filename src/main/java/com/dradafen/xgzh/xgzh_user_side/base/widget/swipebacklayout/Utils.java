/*
 * Makes the activity window translucent so the activity beneath shows while dragging; only from
 * API level R, below that nothing changes.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout;

import android.app.Activity;
import android.os.Build;

/**
 * 滑动返回的工具
 */
public class Utils {

    /**
     * 让窗口透明, 拖动时可看见下面的Activity (Android 11 起由系统提供)
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
