/*
 * Draws a clickable span in one fixed color and forwards clicks to a listener that can be
 * replaced; clicks do nothing while it is null.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.showalltextview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 折叠文字末尾的“全文”链接
 */
public class ShowAllSpan extends ClickableSpan {

    private final int color;
    private OnAllSpanClickListener listener;

    public ShowAllSpan(int color, OnAllSpanClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    public void setOnAllSpanClickListener(OnAllSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // Only the color marks the link; the default underline is removed.
        ds.setUnderlineText(false);
    }

    public interface OnAllSpanClickListener {
        void onClick(View view);
    }
}
