/*
 * Sets the status bar background through the window and picks dark or light status bar icons from
 * the color's brightness. setColor, which applyStatusBar uses, pairs setStatusBarColor with the
 * light-status-bar flag. setTransparent instead lets the layout extend under a transparent bar.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 状态栏工具类：状态栏颜色、透明状态栏，浅色状态栏上使用深色图标
 */
public class StatusBarUtil {

    /**
     * 每个页面创建时应用默认状态栏（见 RootActivity.initStatusBar），页面可再调用 setColor 覆盖
     */
    public static void applyStatusBar(Activity activity) {
        setColor(activity, activity.getResources().getColor(R.color.widget_status_bar_default));
    }

    /**
     * 设置状态栏颜色；颜色较浅时状态栏图标、文字为深色，否则为浅色
     */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; the other system UI flags are kept.
        int flags = decor.getSystemUiVisibility();
        if (isLightColor(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 只设置状态栏颜色，内容仍排在状态栏下方
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status bar would cover the solid color, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 透明状态栏：内容延伸到状态栏下方
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static boolean isLightColor(int color) {
        // Weighted brightness from 0 to 1; e.g. white gives 1.0 and dark icons, pure red gives
        // 0.299 and light icons.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
