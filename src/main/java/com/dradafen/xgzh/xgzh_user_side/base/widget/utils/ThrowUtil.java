/*
 * Drives a shared error and empty-state ThrowLayout found by the id common_throw_layout. attach
 * locates it on an activity, view or fragment. The many show overloads fill in defaults (empty
 * detail text, a drawable per kind, bottom-right gravity, no retry) and all end in showStatus,
 * which records a status code and shows the layout. reset and its aliases hide the layout and
 * clear the code, and while no layout is attached, show, margin and image calls leave the screen
 * unchanged.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ThrowLayout;

/**
 * 异常布局工具类
 */
public class ThrowUtil {
    /**
     * 异常布局，控件ID为 R.id.common_throw_layout
     */
    ThrowLayout throwLayout;
    /**
     * 记录当前异常布局状态
     */
    int emptyStatus;
    /**
     * Used by every overload that takes no gravity argument.
     */
    private final int defaultGravity = Gravity.BOTTOM | Gravity.RIGHT;//文字/按钮 /默认在右下角

    /**
     * Each call overwrites throwLayout from the new host, but a null host, a Fragment whose view
     * is not created yet, or any other type leaves the previous value. Call it after the host's
     * layout exists, or the lookup yields null.
     */
    public void attach(Object host) {
        try {
            if (host != null) {
                if (host instanceof Activity) {
                    throwLayout = ((Activity) host).findViewById(R.id.common_throw_layout);
                } else if (host instanceof View) {
                    throwLayout = ((View) host).findViewById(R.id.common_throw_layout);
                } else if (host instanceof Fragment) {
                    View root = ((Fragment) host).getView();
                    if (root != null) {
                        throwLayout = root.findViewById(R.id.common_throw_layout);
                    }
                }
            }
        } catch (Exception e) {
            // A failed lookup, such as a view with that id that is not a ThrowLayout and so raises
            // ClassCastException, is only logged and leaves throwLayout unchanged.
            e.printStackTrace();
            LogUtils.e("如需使用公共异常布局,请先在布局文件中添加异常布局");
        }

    }

    /**
     * 刷新成功/重置页面 会设置 emptyStatus = 0
     */
    public void reset() {
        // Zero marks the no-error state and is cleared even when no layout is attached.
        emptyStatus = 0;
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }

    /**
     * 显示空页面
     *
     * @param message
     */
    public void showEmpty(String message) {
        // Resolves to the three-argument form, so this shows R.drawable.no_data with no button and
        // no retry.
        showEmpty(message, "", null);
    }

    /**
     * 显示空页面
     *
     * @param message
     */
    public void showEmpty2(String message,int resId) {
        showEmpty(message,"",resId,"",null);
    }

    public void showEmpty(String message, String buttonText, ThrowLayout.OnRetryListener retry) {
        showEmpty(message, "", R.drawable.no_data, buttonText, retry);
    }

    /**
     * 显示空页面
     *
     * @param message
     */
    public void showEmpty2(String message,String detailMessage) {
        showEmpty(message,detailMessage, R.drawable.no_data,"",null);
    }

    /**
     * 显示网络异常页面
     *
     * @param message
     * @param resId
     */
    public void showEmpty(String message, int resId) {
        // Routes through showNetworkError, so the recorded status is 1002 rather than the
        // empty-page 1003, shown with the caller's image.
        showNetworkError(message, "",resId,"",null);
    }

    /**
     * 显示空页面
     *
     * @param message
     */
    public void showEmpty(String message, String detailMessage, int resId, String msgButton, ThrowLayout.OnRetryListener retry) {
        // All empty-page variants end here with status 1003 and the default gravity.
        showStatus(message, detailMessage, resId, msgButton, 1003, defaultGravity, retry);
    }


    /**
     * 显示网络异常页面
     *
     * @param message
     */
    public void showNetworkError(String message) {
        showNetworkError(message, "", null);
    }

    public void showNetworkError(String message, String buttonText, ThrowLayout.OnRetryListener retry) {
        // Network errors default to R.drawable.bg_no_wifi and record status 1002.
        showNetworkError(message, "", R.drawable.bg_no_wifi, buttonText, retry);
    }

    /**
     * 设置异常布局的上边距
     *
     * @param marginTop
     */
    public void setMarginTop(int marginTop) {
        if (throwLayout != null) {
            throwLayout.setMarginTop(marginTop);
        }
    }

    /**
     * 显示网络异常页面
     *
     * @param message
     */
    public void showNetworkError2(String message,String detailMessage) {
        showNetworkError(message,detailMessage, R.drawable.bg_no_wifi,"",null);
    }

    /**
     * 显示网络异常页面有数据/没有网络重试按钮
     *
     * @param message 主标题
     * @param msgButton 按钮内容
     */

    public void showNetworkError(String message, String detailMessage, int resId, String msgButton, ThrowLayout.OnRetryListener retry) {
        showStatus(message, detailMessage, resId, msgButton, 1002, defaultGravity, retry);
    }

    /**
     * 显示加载异常页面
     *
     * @param message
     */
    public void showLoadError(String message) {
        showLoadError(message, "", null);
    }

    /**
     * 显示加载异常页面
     *
     * @param message
     * @param resId
     */
    public void showNetworkError(String message, int resId) {
        // Routes through showLoadError, so the status is 1004 and the caller's image is shown.
        showLoadError(message, "", resId,"",defaultGravity,null);
    }

    /**
     * 显示加载异常页面
     *
     * @param message
     * @param resId
     */
    public void showNetworkError(String message,String detailMessage, int resId) {
        showLoadError(message, detailMessage, resId,"",defaultGravity,null);
    }

    /**
     * 显示加载异常页面
     *
     * @param message
     * @param buttonText
     */
    public void showLoadError(String message, String buttonText, ThrowLayout.OnRetryListener retry) {
        showLoadError(message, "", R.drawable.bg_no_error, buttonText, defaultGravity, retry);
    }

    /**
     * 显示加载异常页面
     *
     * @param message
     * @param msgButton
     * @param gravity
     */

    public void showLoadError(String message, String detailMessage, int resId, String msgButton, int gravity, ThrowLayout.OnRetryListener retry) {
        // Besides showStatus, this is the only entry that lets the caller pick gravity; load
        // errors record status 1004.
        showStatus(message, detailMessage, resId, msgButton, 1004, gravity, retry);
    }
    /**
     * 显示异常布局
     *
     * @param message
     * @param messageDetail
     * @param resId
     * @param error         异常状态
     * @param gravity       文字/按钮的对齐方式
     * @param retry         重试事件 Nullable
     */
    public void showStatus(String message, String messageDetail, int resId, String buttonText, int error, int gravity, ThrowLayout.OnRetryListener retry) {
        // emptyStatus changes only when a layout is attached, so otherwise getEmptyStatus keeps
        // its old value. For example, it returns 1003 after showEmpty("x") and 0 after reset.
        if (throwLayout != null) {
            emptyStatus = error;
            throwLayout.show(message, messageDetail, resId, buttonText, gravity);
            // Called on every show, so a variant without a retry argument passes null here.
            throwLayout.setRetryListener(retry);
            throwLayout.setEmptyStatus(error);
        }

    }


    /**
     * 隐藏异常布局，显示内容（同 reset）
     */
    public void hide() {
        // hide, showContent, dismiss and hideStateView are all aliases of reset.
        reset();
    }

    public void showContent() {
        reset();
    }

    public void dismiss() {
        reset();
    }

    public void hideStateView() {
        reset();
    }

    /**
     * 显示空页面提示
     */
    public void showTip(String message) {
        // showTip, showEmptyTip, showEmptyView and showNoData are aliases of the one-argument
        // showEmpty.
        showEmpty(message);
    }

    public void showEmptyTip(String message) {
        showEmpty(message);
    }

    public void showEmptyView(String message) {
        showEmpty(message);
    }

    public void showNoData(String message) {
        showEmpty(message);
    }

    public void showEmpty(String message, String detailMessage) {
        // Same as showEmpty2: detail text under the title, with R.drawable.no_data and status
        // 1003.
        showEmpty2(message, detailMessage);
    }

    /**
     * 显示加载异常页面
     */
    public void showError(String message) {
        // showError, showErrorTip and showErrorView are aliases of the one-argument showLoadError,
        // which uses R.drawable.bg_no_error and status 1004.
        showLoadError(message);
    }

    public void showErrorTip(String message) {
        showLoadError(message);
    }

    public void showErrorView(String message) {
        showLoadError(message);
    }

    public void showError(String message, String detailMessage) {
        showLoadError(message, detailMessage, R.drawable.bg_no_error, "", defaultGravity, null);
    }

    public void showErrorImage(String message, int resId) {
        showLoadError(message, "", resId, "", defaultGravity, null);
    }

    public void showError(String message, String buttonText, ThrowLayout.OnRetryListener retry) {
        // Here the second argument is button text, not the detail text taken by showError(String,
        // String).
        showLoadError(message, buttonText, retry);
    }

    public void showError(String message, String detailMessage, int resId, String buttonText, ThrowLayout.OnRetryListener retry) {
        showLoadError(message, detailMessage, resId, buttonText, defaultGravity, retry);
    }

    /**
     * 显示网络异常页面，带重试按钮
     */
    public void showRetry(String message, String buttonText, ThrowLayout.OnRetryListener retry) {
        // A retry screen is a network error with status 1002 and R.drawable.bg_no_wifi.
        showNetworkError(message, buttonText, retry);
    }

    public void setImageVisible(int visible) {
        if (throwLayout != null) {
            throwLayout.setImageVisable(visible);
        }
    }

    public int getEmptyStatus() {
        return emptyStatus;
    }
}
