/*
 * A comment input dialog anchored to the bottom of the screen. The constructor builds the views
 * and wires the send button to whichever OnTextSendListener is set at click time. onCreate
 * configures the window, and show and dismiss handle focus and the soft keyboard. Callers fill the
 * input through setHint, setText and clearInput.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 底部评论输入弹窗：输入框 + 发送按钮，点击发送把输入内容交给 OnTextSendListener
 * （弹窗不自行关闭，由调用方决定）。输入内容为空时发送按钮不可用。
 */
public class CommentDialog extends Dialog {

    private EditText inputEt;
    private TextView sendTv;
    private OnTextSendListener onTextSendListener;

    public CommentDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_dialog_comment);
        inputEt = findViewById(R.id.comment_dialog_input_et);
        sendTv = findViewById(R.id.comment_dialog_send_tv);
        // The button starts disabled because no text-change event fires for the initially empty
        // input.
        sendTv.setEnabled(false);
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps the button disabled, but a click sends the raw,
                // untrimmed text.
                sendTv.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendTv.setOnClickListener(v -> {
            if (onTextSendListener != null) onTextSendListener.onTextSend(inputEt.getText().toString());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own background show, without
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The keyboard opens with the dialog, and the window resizes so the input stays above
            // it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show so the input sits in a visible window when it takes
        // focus.
        inputEt.requestFocus();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before super.dismiss, while the input's window token still
        // belongs to a live window.
        if (imm != null) imm.hideSoftInputFromWindow(inputEt.getWindowToken(), 0);
        super.dismiss();
    }

    public void setHint(String hint) {
        inputEt.setHint(hint);
    }

    /**
     * 设置输入框内容，光标移到末尾
     */
    public void setText(String text) {
        inputEt.setText(text);
        // Moving the cursor to the end lets typing continue after prefilled text.
        inputEt.setSelection(inputEt.length());
    }

    /**
     * 清空输入框，再填入 text（传 "" 即清空）
     */
    public void clearInput(String text) {
        // setText below replaces the content anyway. Each of the two steps runs the text watcher,
        // so the send button ends up matching the final text.
        inputEt.getText().clear();
        setText(text);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
