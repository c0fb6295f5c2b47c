/*
 * Wraps the androidx NestedScrollView so that its own OnScrollChangeListener receives this
 * subclass directly. The setter adapts the caller's listener onto the androidx one, and null
 * removes it.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 支持嵌套滑动的 ScrollView，滑动回调中传回本控件
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        if (listener == null) {
            // The cast selects the androidx overload over View's setOnScrollChangeListener.
            // Without it, a bare null would match both; the same cast is applied to the lambda
            // below.
            super.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) null);
            return;
        }
        super.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        listener.onScrollChange(NestedScrollView.this, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
