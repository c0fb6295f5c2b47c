/*
 * A WebView that measures itself at its content height, bounded only by the largest measure-spec
 * size, instead of the height its parent offers. Each constructor passes its arguments straight to
 * WebView.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView{


    public NoScrollWebView(Context context) {
        super(context);
    }

    /**
     * The four-argument WebView constructor exists only from API level 21. The annotation silences
     * the lint check for that newer-API use.
     */
    @SuppressLint("NewApi")
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 lets the view report its full content height without
        // overflowing the measure spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
