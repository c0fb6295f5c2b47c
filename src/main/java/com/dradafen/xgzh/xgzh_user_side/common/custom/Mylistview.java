/*
 * A ListView that measures itself at the full height of all its rows instead of scrolling within a
 * limited height. It does this by replacing the height constraint it gets from its parent.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @description listview
 */
public class Mylistview extends ListView {

    public Mylistview(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size field of a measure spec holds 30 bits, so Integer.MAX_VALUE >> 2 is the largest
        // height that does not spill into the mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Mylistview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mylistview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
