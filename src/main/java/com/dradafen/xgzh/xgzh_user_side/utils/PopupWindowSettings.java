/*
 * Builds PopupWindows around a caller's view and shows them, dimming the Activity window when one
 * is shown at a location. Both create methods make a focusable popup that closes on outside
 * touches and sets the Activity window alpha back to 1 when dismissed. They differ only in width:
 * full window width or wrapped to the content. showPopupWindowAtLocation sets alpha to 0.6 after
 * showing, and that dismiss listener undoes it. showPopupWindowBelowView leaves alpha unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowSettings {
    /**
     * Not assigned; each create method builds its popup in a local variable.
     */
    private static PopupWindow popupWindow;

    /**
     * 创建一个全屏宽的弹窗
     *
     * @param activity     上下文
     * @param customerView 自定义View
     * @return PopupWindow
     */
    public static PopupWindow createFullWidthPopup(final Activity activity, View customerView) {
        //宽度充满，高度自适应
        //参数：1.用户传递的xml布局，2.和3.顾名思义，窗体的宽高
        final PopupWindow popupWindow = new PopupWindow(customerView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow消除时的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full opacity on the Activity window whatever dimmed it, so it also runs
            // harmlessly when the popup was shown without dimming.
            @Override
            public void onDismiss() {
                //当popupWindow消失时，恢复其为原来的颜色
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // 1f is the normal, fully opaque alpha; 0.6f set in showPopupWindowAtLocation is
                // the dimmed state.
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        popupWindow.setContentView(customerView);
        return popupWindow;
    }

    /**
     * 创建一个自适应宽高的弹窗
     *
     * @param activity     上下文
     * @param customerView 弹窗视图
     * @return PopupWindow
     */
    public static PopupWindow createWrapContentPopup(final Activity activity, final View customerView) {
        //WindowManager.LayoutParams.WRAP_CONTENT 弹窗的宽和高都是自适应大小
        //参数：1.用户传递的xml布局，2.和3.顾名思义，窗体的宽高
        final PopupWindow popupWindow = new PopupWindow(customerView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow消除时的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // The same restore as in createFullWidthPopup; only the popup width differs.
            @Override
            public void onDismiss() {
                //当popupWindow消失时，恢复其为原来的颜色
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        popupWindow.setContentView(customerView);
        return popupWindow;
    }

    /**
     * 显示指定位置的PopupWindow
     *
     * @param activity 上下文
     * @param parent   提供一个父级view
     * @param gravity  可自行选择位置
     * @param popup    弹窗画面
     */
    public static void showPopupWindowAtLocation(Activity activity, View parent, int gravity, PopupWindow popup) {
        //popupWindow在指定位置显示
        popup.showAtLocation(parent, gravity, 0, 0);
        //设置Window半透明
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The dim is applied after showAtLocation. With offsets of 0, the popup sits at the edge
        // of the window chosen by gravity.
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 在指定view底部显示PopupWindow
     *
     * @param activity 上下文
     * @param parent   提供一个父级view
     * @param gravity  可自行选择位置
     * @param popup    弹窗画面
     */
    public static void showPopupWindowBelowView(Activity activity, View parent, int gravity, PopupWindow popup) {
        // Example: on a 1080 px wide display, a view 400 wide and 100 high at screen y 300 gives x
        // = 540 - 200 = 340 and y = 300 + 100 + 20 = 420. Only the y value of the on-screen
        // location is used. PopupWindow reads these offsets relative to the gravity edge, so they
        // are absolute only with a top-start gravity.
        int[] p1 = new int[2];
        parent.getLocationOnScreen(p1);
        int viewW = parent.getWidth();
        int viewH = parent.getHeight();
        // A view that has not been laid out yet reports a size of 0. Measuring it with UNSPECIFIED
        // specs gives the size it asks for, which is used instead.
        if (viewW == 0 || viewH == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            parent.measure(w, h);
            viewW = parent.getMeasuredWidth();
            viewH = parent.getMeasuredHeight();
        }
        //popupWindow在指定view下方居中显示，20px为添加的偏移量
        popup.showAtLocation(parent, gravity, activity.getWindowManager().getDefaultDisplay().getWidth() / 2 - viewW / 2, p1[1] + viewH + 20);

    }

}
