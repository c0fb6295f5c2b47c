package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.helper.RBaseHelper;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.iface.RHelper;

/**
 * RelativeLayout whose rounded background colour can be set in code through its helper (the
 * sibling of RTextView).
 */
public class RRelativeLayout extends RelativeLayout implements RHelper<RBaseHelper> {

    private RBaseHelper mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
    }

    @Override
    public RBaseHelper getHelper() {
        return mHelper;
    }
}
