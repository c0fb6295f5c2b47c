/*
 * A TextView that exposes a helper through which code can give it a rounded background of one
 * colour.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.helper.RTextViewHelper;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.iface.RHelper;

/**
 * TextView whose rounded background colour can be set in code through its helper.
 */
public class RTextView extends AppCompatTextView implements RHelper<RTextViewHelper> {

    private RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper holds this view and sets its background drawable directly.
        mHelper = new RTextViewHelper(this);
    }

    @Override
    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
