/*
 * Builds its whole layout in code when the dialog is created: a checkbox, a single-line text box
 * that takes the spare width, and a button. The danmaku choice lives in danmuMode, which can be
 * set before or after creation and is kept in step with the checkbox. The button and the
 * keyboard's send action both end in send, which trims the text and does nothing when it is empty.
 */
package com.dradafen.xgzh.xgzh_user_side.live.tencent.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The live room's message input: a text box, a danmaku switch and a send button. Sending hands the
 * text and the danmaku choice to the listener, then clears the box and closes.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void sendChatMessage(String msg, boolean isDanmu);
    }

    /**
     * Optional; when null, send still clears the box and closes.
     */
    private OnTextSendListener mOnTextSendListener;
    private boolean danmuMode;
    private EditText input;
    private CheckBox danmuSwitch;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.mOnTextSendListener = listener;
    }

    /**
     * Before onCreate only the field is set and the checkbox picks it up on creation; afterwards
     * checking the box also fires its listener, which writes the same value back.
     */
    public void setDanmuMode(boolean danmuMode) {
        this.danmuMode = danmuMode;
        if (danmuSwitch != null) {
            danmuSwitch.setChecked(danmuMode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFFFFFFF);
        bar.setPadding(pad, pad, pad, pad);
        danmuSwitch = new CheckBox(context);
        danmuSwitch.setText("弹幕");
        danmuSwitch.setChecked(danmuMode);
        // Keeps the field equal to what the user ticks, since send reads the field, not the
        // checkbox.
        danmuSwitch.setOnCheckedChangeListener((button, checked) -> danmuMode = checked);
        input = new EditText(context);
        input.setHint("和大家说点什么");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Only the send action is consumed; returning false for others leaves them to the default
        // handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        bar.addView(danmuSwitch);
        // Width 0 with weight 1 gives the box all width left after the checkbox and button.
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendButton);
        setContentView(bar);
    }

    private void send() {
        // Trimmed first, so "  hi " sends "hi" and a box of only spaces sends nothing and leaves
        // the dialog open.
        String msg = input.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.sendChatMessage(msg, danmuMode);
        }
        // Cleared before closing so the next time the dialog shows, the box is empty.
        input.setText("");
        dismiss();
    }
}
