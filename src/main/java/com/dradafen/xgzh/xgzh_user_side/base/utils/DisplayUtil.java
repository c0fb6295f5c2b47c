/*
 * Converts dp to pixels from display density and reports the screen width in pixels.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算工具：dp 转 px、屏幕宽度
 */
public class DisplayUtil {

    /**
     * 按系统屏幕密度把 dp 换算为 px
     */
    public static int dip2px(float dpValue) {
        // Uses the system resources, so no context is needed.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 按 context 的屏幕密度把 dp 换算为 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, so it follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
