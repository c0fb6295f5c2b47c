/*
 * Shows a centered dialog with a message and up to two text buttons, cancel and ok. The views are
 * inflated in the constructor, so the text setters and listeners can be used before show().
 * onCreate then sizes the window and lets an outside tap close the dialog. A click on either
 * button calls that button's optional listener first and then dismisses the dialog.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoginMessageDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private TextView messageTv, lineView, cancelTv, okTv;

    public interface OnCancelListener {
        void onCancel();
    }

    private OnCancelListener cancelListener;

    public interface OnPositiveListener {
        void onPositive();
    }

    private OnPositiveListener positiveListener;

    public LoginMessageDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public LoginMessageDialog(int theme, Context context) {
        this(context, R.style.AlertDialog);
    }

    public LoginMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The view is inflated with no parent. The dialog's width comes from the window attributes
        // set in onCreate.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_message, null, false);
        setContentView(view);
        messageTv = view.findViewById(R.id.login_message_tv);
        lineView = view.findViewById(R.id.login_message_line);
        cancelTv = view.findViewById(R.id.login_message_cancel);
        okTv = view.findViewById(R.id.login_message_ok_tv);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    public void setCancelText(String cancelText) {
        // An empty or null text hides this button and the divider line. A non-empty text shows the
        // button but leaves the divider as it was, so a divider hidden by an earlier empty call
        // stays hidden.
        if (TextUtils.isEmpty(cancelText)) {
            cancelTv.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(cancelText);
        }
    }

    public void setOkText(String okText) {
        if (TextUtils.isEmpty(okText)) {
            okTv.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            okTv.setVisibility(View.VISIBLE);
            okTv.setText(okText);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored. For either button the listener runs before
        // dismiss(), so the dialog is still showing while the listener runs.
        switch (v.getId()) {
            case R.id.login_message_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
                break;

            case R.id.login_message_ok_tv:
                if (positiveListener != null) {
                    positiveListener.onPositive();
                }
                dismiss();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度为屏幕宽度减去左右两侧边距
        params.width = context.getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(35.0f) * 2;
        window.setAttributes(params);
        // An outside tap cancels the dialog without going through onClick, so neither of this
        // class's listeners is called in that case.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Takes this class's own OnCancelListener, so it overloads Dialog's setOnCancelListener rather
     * than replacing it. The listener is invoked only from the cancel button.
     */
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnPositiveListener(OnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
