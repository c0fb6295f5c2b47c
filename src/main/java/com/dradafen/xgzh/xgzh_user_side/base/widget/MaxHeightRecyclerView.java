/*
 * A RecyclerView whose height can be capped through the mhrv_maxHeight layout attribute, which is
 * read by the two constructors that receive attributes; onMeasure applies the cap.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 自定义recyclerview
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void readMaxHeightAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // If the attribute is missing, the current value, 0, is kept.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_mhrv_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a positive cap, the parent's height spec is replaced by AT_MOST maxHeight, so the
        // list measures to its content height up to the cap. A match_parent or wrap_content value
        // from getLayoutDimension is negative and, like 0, leaves the parent's spec unchanged.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }


    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMaxHeightAttr(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readMaxHeightAttr(context, attrs);
    }

}
