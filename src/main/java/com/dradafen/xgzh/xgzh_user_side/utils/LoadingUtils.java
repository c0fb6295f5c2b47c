/*
 * Shows and hides two app-wide dialogs held in static fields: a loading dialog and a transparent
 * full-screen overlay. Each method catches and prints any exception, so a wrong context type or a
 * window that can no longer be shown does not reach the caller. The loading dialog is created from
 * the context of the first show call and is reused until dismissLoading sets the field to null.
 * After that, the next show builds a new dialog from that caller's context.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.LoadingDialog;

public class LoadingUtils {
    /**
     * Reused by every show call until dismissLoading sets it to null.
     */
    public static LoadingDialog loadingDialog;
    /**
     * Replaced by each showFullScreenDialog call. dismissFullScreenDialog cancels the dialog but
     * keeps the reference.
     */
    public static Dialog fullScreenDialog;

    /**
     * 展示加载弹框
     */
    public static void showLoadingDialog(Context context, boolean delayShow) {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(context);
            }
            // The cast requires an Activity context; any other Context throws ClassCastException,
            // which the catch below prints. An Activity that is finishing gets no dialog.
            if (!((Activity) context).isFinishing()) {
                loadingDialog.showDelayedTip(delayShow);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 关闭已有弹框后重新展示加载弹框
     */
    public static void showLoading(Context context) {
        try {
            // Dismissing first sets loadingDialog to null, so the dialog shown here is always
            // newly created from this context.
            dismissLoading(context);
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(context);
            }
            if (!((Activity) context).isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 全屏蒙层
     */
    public static void showFullScreenDialog(Context context) {
        try {
            // Any earlier dialog is cancelled before a new one replaces the reference, so
            // dismissFullScreenDialog always reaches the dialog on screen.
            dismissFullScreenDialog();
            fullScreenDialog = new Dialog(context);
            fullScreenDialog.setContentView(R.layout.dialog_fullscreen);
            if (!fullScreenDialog.isShowing()) {
                fullScreenDialog.show();
            }
            // These window settings are applied after show. The transparent background and the
            // match-parent width and height make the overlay fill its window.
            fullScreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fullScreenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载弹框
     */
    public static void dismissLoading(Context context) {
        try {
            // In every path that does not throw, the field ends up null, whether or not a dialog
            // was showing.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(context);
            }
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 关闭全屏蒙层
     */
    public static void dismissFullScreenDialog() {
        try {
            if (fullScreenDialog != null) {
                // cancel dismisses the dialog and also notifies any cancel listener; the field
                // still holds the old dialog afterwards.
                fullScreenDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
