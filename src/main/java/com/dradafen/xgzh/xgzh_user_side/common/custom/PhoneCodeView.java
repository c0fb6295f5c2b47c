/*
 * Shows a typed code one character per box. Typing goes into a single input field, and its text
 * watcher copies each character into codeList. updateDisplay then fills six text views from that
 * list, highlights the indicator under the next box to fill, and notifies the listener.
 * setPhoneCode feeds the same display path directly from a string, and showKeyboard opens the soft
 * keyboard on the input field.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机验证码布局
 */

public class PhoneCodeView extends RelativeLayout {

    private TextView firstCodeView;
    private TextView secondCodeView;
    private TextView thirdCodeView;
    private TextView fourthCodeView;
    private TextView fifthCodeView;
    private TextView sixthCodeView;

    private View firstIndicator;
    private View secondIndicator;
    private View thirdIndicator;
    private View fourthIndicator;
    private View fifthIndicator;
    private View sixthIndicator;

    private TextView inputView;

    private OnInputListener inputListener;

    /**
     * Holds one single-character string per entered character. On each edit of the input field,
     * the whole list is rebuilt from that field's text.
     */
    private List<String> codeList = new ArrayList<>();

    private InputMethodManager inputMethodManager;
    private Context context;

    public PhoneCodeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * Called from both constructors. findViews and bindTextWatcher depend on the layout having
     * been inflated into this view, which inflate with this as root does.
     */
    private void initView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);

        findViews(view);
        bindTextWatcher();
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        if (inputMethodManager == null || inputView == null) {
            return;
        }
        // The keyboard request is posted on the input view with a 200 ms delay rather than made at
        // once. Flags 0 asks for no special show mode.
        inputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(inputView, 0);
            }
        }, 200);

    }

    private void bindTextWatcher() {
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilding the list from the full text handles deletions and pastes the same way
                // as typing. For example, text "123" gives ["1", "2", "3"], and empty text gives
                // an empty list.
                if (s.length() > 0) {
                    codeList.clear();
                    for (int i = 0; i < s.toString().toCharArray().length; i++) {
                        codeList.add(s.toString().toCharArray()[i] + "");
                    }
                } else {
                    codeList.clear();
                }
                updateDisplay();
            }
        });
    }

    private void updateDisplay() {
        // Boxes beyond the list's size get an empty string. Characters past the sixth stay in
        // codeList but are not shown.
        String code1 = codeList.size() >= 1 ? codeList.get(0) : "";
        String code2 = codeList.size() >= 2 ? codeList.get(1) : "";
        String code3 = codeList.size() >= 3 ? codeList.get(2) : "";
        String code4 = codeList.size() >= 4 ? codeList.get(3) : "";
        String code5 = codeList.size() >= 5 ? codeList.get(4) : "";
        String code6 = codeList.size() >= 6 ? codeList.get(5) : "";

        firstCodeView.setText(code1);
        secondCodeView.setText(code2);
        thirdCodeView.setText(code3);
        fourthCodeView.setText(code4);
        fifthCodeView.setText(code5);
        sixthCodeView.setText(code6);

        updateIndicators();
        notifyListener();
    }

    /**
     * All six indicators are reset to the default color first, then the one under the next empty
     * box gets the highlight color. With 2 characters, the third indicator is highlighted. At 5 or
     * more, the sixth stays highlighted, including when all six are filled.
     */
    private void updateIndicators() {
        int defColor = Color.parseColor("#d8d8d8");
        int darkColor = Color.parseColor("#66a6ff");
        firstIndicator.setBackgroundColor(defColor);
        secondIndicator.setBackgroundColor(defColor);
        thirdIndicator.setBackgroundColor(defColor);
        fourthIndicator.setBackgroundColor(defColor);
        fifthIndicator.setBackgroundColor(defColor);
        sixthIndicator.setBackgroundColor(defColor);

        if (codeList.size() == 0) {
            firstIndicator.setBackgroundColor(darkColor);
        }

        if (codeList.size() == 1) {
            secondIndicator.setBackgroundColor(darkColor);
        }

        if (codeList.size() == 2) {
            thirdIndicator.setBackgroundColor(darkColor);
        }

        if (codeList.size() == 3) {
            fourthIndicator.setBackgroundColor(darkColor);
        }

        if (codeList.size() == 4) {
            fifthIndicator.setBackgroundColor(darkColor);
        }

        if (codeList.size() >= 5) {
            sixthIndicator.setBackgroundColor(darkColor);
        }
    }

    private void findViews(View view) {
        firstCodeView = view.findViewById(R.id.tv_code1);
        secondCodeView = view.findViewById(R.id.tv_code2);
        thirdCodeView = view.findViewById(R.id.tv_code3);
        fourthCodeView = view.findViewById(R.id.tv_code4);
        fifthCodeView = view.findViewById(R.id.tv_code5);
        sixthCodeView = view.findViewById(R.id.tv_code6);

        inputView = view.findViewById(R.id.et_code);

        firstIndicator = view.findViewById(R.id.v1);
        secondIndicator = view.findViewById(R.id.v2);
        thirdIndicator = view.findViewById(R.id.v3);
        fourthIndicator = view.findViewById(R.id.v4);
        fifthIndicator = view.findViewById(R.id.v5);
        sixthIndicator = view.findViewById(R.id.v6);
    }

    public void setOnInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Exactly six characters reports the joined code through onCodeEntered. Any other size,
     * including 0 or more than six, reports only the count.
     */
    private void notifyListener() {
        if (inputListener == null) {
            return;
        }

        if (codeList.size() == 6) {
            inputListener.onCodeEntered(getPhoneCode());
        } else {
            inputListener.onCountChanged(codeList.size());
        }
    }

    /**
     * Joins the entries of codeList in order, and returns an empty string when nothing has been
     * entered.
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code : codeList) {
            sb.append(code);
        }
        return sb.toString();
    }

    /**
     * Replaces the list directly and refreshes the boxes and the listener, but leaves the input
     * field's text unchanged. The next edit of the field therefore rebuilds the list from the
     * field and drops this content. content must not be null, since its length is read.
     */
    public void setPhoneCode(String content) {
        codeList.clear();
        for (int i = 0; i < content.length(); i++) {
            codeList.add(content.charAt(i) + "");
        }
        updateDisplay();
    }

    /**
     * Called at the end of every display update: onCodeEntered when exactly six characters are
     * present, onCountChanged with the current size otherwise.
     */
    public interface OnInputListener {
        void onCodeEntered(String code);

        void onCountChanged(int count);
    }
}
