/*
 * A bottom-anchored, full-width dialog asks for an amount, brings up the soft keyboard when shown,
 * and hands the entered text to a listener on confirm. The constructor binds the views and wires
 * both buttons before it adjusts the window, so setHint, setAmount and setConfirmText work as soon
 * as construction returns. Confirm rejects blank input with a toast and leaves the dialog open.
 * Otherwise it notifies the listener if one is set, hides the keyboard and dismisses. Cancel hides
 * the keyboard and dismisses without calling the listener.
 */
package com.dradafen.xgzh.xgzh_user_side.ledger.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.util.StringUtils;

public class LedgerAmountDialog extends AppCompatDialog {

    /**
     * Used only for the empty-amount Toast in the confirm handler.
     */
    private Context context;

    private TextView confirmTextView;
    private EditText amountEditText;
    /**
     * May stay null; confirm then just closes the dialog without reporting the amount.
     */
    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm (String amount);
    }

    public LedgerAmountDialog(@NonNull Context context) {
        this(context, R.style.dialog_amount);
    }

    public LedgerAmountDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        this.context = context;
        getWindow().setWindowAnimations(R.style.PopupWindowAnimation);
        // Must run inside the constructor, because the public setters dereference the views it
        // binds and would throw if called on unbound fields.
        initViews();
        initWindow();
    }

    public void setHint(String hint){
        amountEditText.setHint(hint);
    }

    public void setAmount(String amount){
        amountEditText.setText(amount);
    }

    public void setConfirmText(String confirmText){
        confirmTextView.setText(confirmText);
    }

    private void initViews() {
        setContentView(R.layout.dialog_ledger_amount);
        amountEditText = findViewById(R.id.dialog_ledger_cus_amount_et);
        confirmTextView = findViewById(R.id.dialog_ledger_cus_amount_confirm_tv);

        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming is used only to test for emptiness, e.g. "   " becomes "" and triggers
                // the toast instead of closing.
                String ledgerAmount = StringUtils.trim(amountEditText.getText().toString());
                if (ledgerAmount.length() == 0) {
                    Toast.makeText(context, "金额不能为空", Toast.LENGTH_LONG).show();
                } else {
                    if (null != confirmListener) {
                        // The untrimmed text is passed on, so " 12 " reaches the listener with its
                        // spaces kept.
                        confirmListener.onConfirm(amountEditText.getText().toString());
                    }
                    // The keyboard is hidden before dismiss, while the EditText still belongs to a
                    // showing window.
                    KeyboardUtils.hideSoftInput(amountEditText);
                    dismiss();
                }
            }
        });

        findViewById(R.id.dialog_ledger_cus_amount_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(amountEditText);
                dismiss();
            }
        });
    }
    private void initWindow() {
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet along the screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Back cancels the dialog, but a tap outside does not, so a stray touch cannot discard
        // typed input.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // STATE_VISIBLE asks for the keyboard on open, and ADJUST_PAN shifts the window instead of
        // resizing it, keeping the bottom sheet above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setOnConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Requested after super.show so the EditText is already attached to a visible window when
        // focus and the keyboard are asked for.
        KeyboardUtils.showSoftInput(amountEditText);

    }
}
