/*
 * A two-button notice dialog: the constructor inflates the given layout, finds the content text
 * and both buttons by fixed ids, and wires each button to whichever listener is set when it is
 * clicked. Because the listeners are read on each click, they can be set or replaced at any time
 * after construction. The layout passed in must contain all three ids.
 */
package com.dradafen.xgzh.xgzh_user_side.base.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 通用提示对话框：一段提示文字，加“取消”“确定”两个按钮，按钮回调由调用方设置
 */
public class CommonNoticeDialog extends Dialog {

    private TextView contentTv;
    private DialogInterface.OnClickListener positiveBtnListener;
    private DialogInterface.OnClickListener cancelBtnListener;

    public CommonNoticeDialog(Activity activity, int themeResId, int layoutResId) {
        super(activity, themeResId);
        setContentView(layoutResId);
        contentTv = findViewById(R.id.dialog_common_notice_content_tv);
        // Neither button closes the dialog by itself; a listener must call dismiss if the dialog
        // should go away.
        findViewById(R.id.dialog_common_notice_positive_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveBtnListener != null) {
                    // Passes this dialog and BUTTON_POSITIVE, as the standard DialogInterface
                    // callback expects; with no listener set the click does nothing.
                    positiveBtnListener.onClick(CommonNoticeDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        findViewById(R.id.dialog_common_notice_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelBtnListener != null) {
                    // Same pattern with BUTTON_NEGATIVE for the cancel button.
                    cancelBtnListener.onClick(CommonNoticeDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    public void setContent(String content) {
        contentTv.setText(content);
    }

    public void setPositiveBtnListener(DialogInterface.OnClickListener listener) {
        positiveBtnListener = listener;
    }

    public void setCancelBtnListener(DialogInterface.OnClickListener listener) {
        cancelBtnListener = listener;
    }
}
