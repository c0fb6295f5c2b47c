/*
 * Shows a modal, untitled loading dialog with a transparent window background that a touch outside
 * cannot dismiss. Each showDelayedTip call hides the tip line, shows the dialog if needed and can
 * schedule the tip for 3000 ms later on the main looper. The tip appears only if the dialog is
 * still showing when the delay ends, and dismiss cancels any pending tip.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * Modal loading spinner. showDelayedTip(true) also shows a "please wait" line when loading takes
 * longer than TIP_DELAY_MS.
 */
public class LoadingDialog extends Dialog {

    private static final long TIP_DELAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipView;
    /**
     * The isShowing check keeps a tip that fires late from touching a dialog that has already
     * closed.
     */
    private final Runnable showTip = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                tipView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Private so callers go through create.
     */
    private LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        tipView = findViewById(R.id.dialog_common_loading_tip_tv);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    /**
     * Shows the dialog; with delayShow the tip line appears if it is still showing after a delay.
     */
    public void showDelayedTip(boolean delayShow) {
        // Cancelling first means repeated calls restart the 3000 ms wait instead of stacking
        // several tip posts.
        handler.removeCallbacks(showTip);
        tipView.setVisibility(View.GONE);
        if (!isShowing()) {
            show();
        }
        if (delayShow) {
            handler.postDelayed(showTip, TIP_DELAY_MS);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling before dismissing keeps the posted runnable from holding the dialog after it
        // closes.
        handler.removeCallbacks(showTip);
        super.dismiss();
    }
}
