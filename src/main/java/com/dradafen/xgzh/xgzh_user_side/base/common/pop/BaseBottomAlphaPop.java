/*
 * PopupWindow base that can show itself at the bottom centre of its Activity; setBackgroundAlpha
 * lets the caller dim that Activity's window, and every dismiss restores full opacity.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类：可调暗所在 Activity 的窗口背景，弹窗关闭时恢复
 */
public class BaseBottomAlphaPop extends PopupWindow {

    protected Context context;

    public BaseBottomAlphaPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 设置所在 Activity 窗口的透明度，1 为不透明
     */
    public void setBackgroundAlpha(float alpha) {
        // A context that is not an Activity has no window to dim, so the call does nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * 在所在 Activity 的底部居中显示
     */
    public void showAtBottom() {
        // Unlike setBackgroundAlpha this casts without a check, so the pop must be built with an
        // Activity context to be shown this way.
        View parent = ((Activity) context).findViewById(android.R.id.content);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the window brightens once the pop has closed.
        setBackgroundAlpha(1f);
    }
}
