/*
 * Bottom-anchored dialog that asks for an amount: the constructor inflates the layout, wires the
 * confirm and cancel buttons and sizes the window, and show opens the soft keyboard on the amount
 * field. Confirm passes the text to the listener only when its trimmed form is non-empty, and both
 * buttons hide the keyboard before dismissing.
 */
package com.dradafen.xgzh.xgzh_user_side.user.ledger.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.StringUtil;

public class LedgerAmountDialog extends AppCompatDialog {

    private Context context;
    private OnConfirmListener confirmListener;
    private EditText amountEditText;
    private TextView confirmTextView;

    public LedgerAmountDialog(@NonNull Context context) {
        this(context, R.style.dialog_amount);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the field sits in a visible window when the keyboard is
        // requested.
        KeyboardUtils.showSoftInput(amountEditText);
    }

    /**
     * initViews must run before setupWindow and before any setter, since the setters use the views
     * it looks up; the one-argument constructor delegates here with the dialog_amount style.
     */
    public LedgerAmountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        getWindow().setWindowAnimations(R.style.PopupWindowAnimation);
        initViews();
        setupWindow();
    }

    public void setConfirmText(String confirmText){
        confirmTextView.setText(confirmText);
    }

    public void setAmountHint(String amountHint){
        amountEditText.setHint(amountHint);
    }

    public void setAmount(String amount){
        amountEditText.setText(amount);
    }

    private void initViews() {
        setContentView(R.layout.dialog_ledger_amount);

        amountEditText = findViewById(R.id.dialog_ledger_cus_amount_et);
        confirmTextView = findViewById(R.id.dialog_ledger_cus_amount_confirm_tv);
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = StringUtil.trim(amountEditText.getText().toString());
                // An entry that trims to empty only shows a toast and leaves the dialog open.
                if (amount.length() == 0){
                    Toast.makeText(context,"金额不能为空",Toast.LENGTH_LONG).show();
                } else {
                    if (confirmListener != null) {
                        // The listener gets the raw, untrimmed text; only the emptiness check
                        // above uses the trimmed copy.
                        confirmListener.onConfirm(amountEditText.getText().toString());
                    }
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

    private void setupWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // The back key cancels but outside touches are ignored, so the dialog closes only by back,
        // cancel or a valid confirm.
        setCanceledOnTouchOutside(false);
        // Keyboard shown on open, and the window panned rather than resized so the focused field
        // stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public interface OnConfirmListener{

        void onConfirm(String amount);

    }

}
