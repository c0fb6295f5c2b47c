/*
 * An EditText that shows its right compound drawable as a clear icon only while it has focus and
 * text. A focus listener and a text watcher both recompute that state, and onTouchEvent treats a
 * tap on the icon area as a clear request.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除图标，点击清空内容并回调 ClearListener
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private ClearListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The right compound drawable from XML, if any, is the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.widget_clear_icon);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here or
        // the icon would not appear.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // hasFocus is checked because text can also change while unfocused, for example
                // through setText, and the icon must stay hidden then.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the current right drawable ignores taps while the icon is hidden, because that
        // area then holds normal text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit area spans the icon width just left of the right padding. Width 600, padding
            // 20 and icon 48 give x strictly between 532 and 580.
            boolean onIcon = event.getX() > right - clearDrawable.getBounds().width() && event.getX() < right;
            if (onIcon) {
                // Clearing runs the text watcher with empty text, which hides the icon, before the
                // listener is called. Returning true consumes the up event.
                setText("");
                if (clearListener != null) clearListener.onClear();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only the right one is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    public void setClearListener(ClearListener clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * 点击清除图标后回调（内容已清空）
     */
    public interface ClearListener {
        void onClear();
    }
}
