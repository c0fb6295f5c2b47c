/*
 * Reads screen width and height from the resources' display metrics, and the status bar height
 * from the platform dimension resource.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类（单位 px）
 */
public class ScreenUtil {

    /**
     * 状态栏高度，系统未提供时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the android package at run time because the dimension is not a
        // public constant.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
