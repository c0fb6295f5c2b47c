/*
 * Sets the window's status bar color after darkening the given color by an amount from 0 to 255.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色：颜色上叠加一层黑色半透明（statusBarAlpha 0~255，0 为原色，越大越暗），
 * 用于弹出半透明遮罩时让状态栏与遮罩一致
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flag must be cleared and system bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) return color;
        // Each channel is scaled by 1 - alpha/255 and rounded. For example, rgb(200, 100, 50) with
        // alpha 51 gives factor 0.8 and rgb(160, 80, 40). When alpha is not 0 the result is
        // opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
